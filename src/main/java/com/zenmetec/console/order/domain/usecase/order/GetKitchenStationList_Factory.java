/*
 * Hands out GetKitchenStationList instances from a Provider of KitchenRepository; get resolves the
 * provider and delegates to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKitchenStationList_Factory implements Factory<GetKitchenStationList> {
  /**
   * The selected-station factories in this package take the same KitchenRepository type. Whether
   * they all see one repository object depends on how its provider is scoped.
   */
  private final Provider<KitchenRepository> repositoryProvider;

  public GetKitchenStationList_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKitchenStationList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetKitchenStationList_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    return new GetKitchenStationList_Factory(repositoryProvider);
  }

  public static GetKitchenStationList newInstance(KitchenRepository repository) {
    return new GetKitchenStationList(repository);
  }
}
