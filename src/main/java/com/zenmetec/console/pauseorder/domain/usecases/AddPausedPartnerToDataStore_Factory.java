/*
 * Supplies AddPausedPartnerToDataStore use cases through Dagger. get() resolves the
 * PauseOrdersRepository provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPausedPartnerToDataStore_Factory implements Factory<AddPausedPartnerToDataStore> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public AddPausedPartnerToDataStore_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPausedPartnerToDataStore get() {
    // Resolves the repository and returns a new use case on every call. No instance is kept in
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AddPausedPartnerToDataStore_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new AddPausedPartnerToDataStore_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already in hand and skips the provider entirely.
   */
  public static AddPausedPartnerToDataStore newInstance(PauseOrdersRepository repository) {
    return new AddPausedPartnerToDataStore(repository);
  }
}
