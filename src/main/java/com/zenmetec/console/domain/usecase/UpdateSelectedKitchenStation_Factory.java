/*
 * Creates UpdateSelectedKitchenStation use cases for Dagger from a KitchenRepository provider,
 * building a new object on every get call.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedKitchenStation_Factory implements Factory<UpdateSelectedKitchenStation> {
  private final Provider<KitchenRepository> repositoryProvider;

  public UpdateSelectedKitchenStation_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSelectedKitchenStation get() {
    // Resolving the provider per call means the repository instance seen here is the same one the
    // selection getter sees only if the provider is scoped to return a single instance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSelectedKitchenStation_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    return new UpdateSelectedKitchenStation_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper, also usable without a provider.
   */
  public static UpdateSelectedKitchenStation newInstance(KitchenRepository repository) {
    return new UpdateSelectedKitchenStation(repository);
  }
}
