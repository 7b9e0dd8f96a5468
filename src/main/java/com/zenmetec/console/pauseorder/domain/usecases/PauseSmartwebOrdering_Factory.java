/*
 * Supplies PauseSmartwebOrdering use cases through Dagger. get() resolves the
 * PauseOrdersRepository provider and passes it to newInstance, which invokes the constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseSmartwebOrdering_Factory implements Factory<PauseSmartwebOrdering> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public PauseSmartwebOrdering_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PauseSmartwebOrdering get() {
    // Creates a new use case on each call. Whether callers share a repository depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PauseSmartwebOrdering_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new PauseSmartwebOrdering_Factory(repositoryProvider);
  }

  public static PauseSmartwebOrdering newInstance(PauseOrdersRepository repository) {
    return new PauseSmartwebOrdering(repository);
  }
}
