/*
 * Supplies GetVirtualKitchenOutlets use cases through Dagger. get() resolves the repository
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVirtualKitchenOutlets_Factory implements Factory<GetVirtualKitchenOutlets> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public GetVirtualKitchenOutlets_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVirtualKitchenOutlets get() {
    // Each call yields a fresh use case. Any reuse of the repository depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetVirtualKitchenOutlets_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new GetVirtualKitchenOutlets_Factory(repositoryProvider);
  }

  public static GetVirtualKitchenOutlets newInstance(PauseOrdersRepository repository) {
    return new GetVirtualKitchenOutlets(repository);
  }
}
