/*
 * Supplies GetSelectedKitchenStation objects for Dagger, using the same KitchenRepository
 * dependency type as the other kitchen station use case factories.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedKitchenStation_Factory implements Factory<GetSelectedKitchenStation> {
  private final Provider<KitchenRepository> repositoryProvider;

  public GetSelectedKitchenStation_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedKitchenStation get() {
    // Resolves the repository and builds a new use case each time; whether kitchen use cases see
    // one shared repository depends on the provider's binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedKitchenStation_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    return new GetSelectedKitchenStation_Factory(repositoryProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold a KitchenRepository.
   */
  public static GetSelectedKitchenStation newInstance(KitchenRepository repository) {
    return new GetSelectedKitchenStation(repository);
  }
}
