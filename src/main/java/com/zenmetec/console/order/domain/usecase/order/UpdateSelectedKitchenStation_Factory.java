/*
 * Creates UpdateSelectedKitchenStation instances from a Provider of KitchenRepository, which is
 * resolved in get and passed to newInstance.
 */
package com.zenmetec.console.order.domain.usecase.order;

import com.zenmetec.console.order.domain.repository.KitchenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedKitchenStation_Factory implements Factory<UpdateSelectedKitchenStation> {
  private final Provider<KitchenRepository> repositoryProvider;

  /**
   * Stores the provider without resolving or checking it.
   */
  public UpdateSelectedKitchenStation_Factory(Provider<KitchenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSelectedKitchenStation get() {
    // Each call resolves the provider again and builds a separate use case object; none is cached
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSelectedKitchenStation_Factory create(
      Provider<KitchenRepository> repositoryProvider) {
    return new UpdateSelectedKitchenStation_Factory(repositoryProvider);
  }

  public static UpdateSelectedKitchenStation newInstance(KitchenRepository repository) {
    return new UpdateSelectedKitchenStation(repository);
  }
}
