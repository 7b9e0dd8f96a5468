/*
 * Supplies GetPausedPartnersFromDb use cases through Dagger. get() resolves the
 * PauseOrdersRepository provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPausedPartnersFromDb_Factory implements Factory<GetPausedPartnersFromDb> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public GetPausedPartnersFromDb_Factory(Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPausedPartnersFromDb get() {
    // A new use case is created on each call. Only the repository's own scope can make instances
    // share state.
    return newInstance(repositoryProvider.get());
  }

  public static GetPausedPartnersFromDb_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new GetPausedPartnersFromDb_Factory(repositoryProvider);
  }

  public static GetPausedPartnersFromDb newInstance(PauseOrdersRepository repository) {
    return new GetPausedPartnersFromDb(repository);
  }
}
