/*
 * Supplies GetVirtualOutlets instances to Dagger, each constructed around a
 * VirtualKitchenRepository taken from the stored Provider.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.data.virtualkitchen.VirtualKitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVirtualOutlets_Factory implements Factory<GetVirtualOutlets> {
  /**
   * Held unresolved so the repository is looked up only when get() runs, not when the factory is
   * created.
   */
  private final Provider<VirtualKitchenRepository> repositoryProvider;

  public GetVirtualOutlets_Factory(Provider<VirtualKitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVirtualOutlets get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVirtualOutlets_Factory create(
      Provider<VirtualKitchenRepository> repositoryProvider) {
    return new GetVirtualOutlets_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call for callers that already have a repository.
   */
  public static GetVirtualOutlets newInstance(VirtualKitchenRepository repository) {
    return new GetVirtualOutlets(repository);
  }
}
