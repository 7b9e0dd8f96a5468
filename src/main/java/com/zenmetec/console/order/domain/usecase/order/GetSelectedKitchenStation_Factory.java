/*
 * Yields GetSelectedKitchenStation instances from a Provider of KitchenRepository, resolving it in
 * get and constructing through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedKitchenStation_Factory implements Factory<GetSelectedKitchenStation> {
  private final Provider<KitchenRepository> repositoryProvider;

  public GetSelectedKitchenStation_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedKitchenStation get() {
    // A new GetSelectedKitchenStation is built per call around whatever KitchenRepository object
    // the provider returns at that moment. That object may or may not be the one
    // UpdateSelectedKitchenStation receives.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedKitchenStation_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    return new GetSelectedKitchenStation_Factory(repositoryProvider);
  }

  public static GetSelectedKitchenStation newInstance(KitchenRepository repository) {
    return new GetSelectedKitchenStation(repository);
  }
}
