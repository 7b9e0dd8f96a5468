/*
 * Supplies RemovePausedPartnerFromDataStore objects to Dagger: get() fetches a
 * PauseOrdersRepository from the stored provider and hands it to newInstance(), which is the one
 * place the constructor is called.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePausedPartnerFromDataStore_Factory implements Factory<RemovePausedPartnerFromDataStore> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public RemovePausedPartnerFromDataStore_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePausedPartnerFromDataStore get() {
    // The provider is asked again on every get(), so each call builds a new use case; whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RemovePausedPartnerFromDataStore_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new RemovePausedPartnerFromDataStore_Factory(repositoryProvider);
  }

  public static RemovePausedPartnerFromDataStore newInstance(PauseOrdersRepository repository) {
    return new RemovePausedPartnerFromDataStore(repository);
  }
}
