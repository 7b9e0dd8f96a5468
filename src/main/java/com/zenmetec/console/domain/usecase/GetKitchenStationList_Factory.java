/*
 * Creates GetKitchenStationList objects for Dagger from a KitchenRepository provider kept in the
 * single final field.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKitchenStationList_Factory implements Factory<GetKitchenStationList> {
  private final Provider<KitchenRepository> repositoryProvider;

  public GetKitchenStationList_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKitchenStationList get() {
    // Each call resolves the provider again and constructs a new use case, so sharing of the
    // repository follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetKitchenStationList_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    // Only stores the provider; nothing is resolved until get runs, so a null provider would
    // surface there as a NullPointerException.
    return new GetKitchenStationList_Factory(repositoryProvider);
  }

  public static GetKitchenStationList newInstance(KitchenRepository repository) {
    return new GetKitchenStationList(repository);
  }
}
