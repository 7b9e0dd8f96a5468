/*
 * Supplies ResumePartnerOnTimerCancellation objects to Dagger: get() pulls a PauseOrdersRepository
 * from the provider given at construction and passes it to newInstance(), which builds the use
 * case.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumePartnerOnTimerCancellation_Factory implements Factory<ResumePartnerOnTimerCancellation> {
  private final Provider<PauseOrdersRepository> repositoryProvider;

  public ResumePartnerOnTimerCancellation_Factory(
      Provider<PauseOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResumePartnerOnTimerCancellation get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResumePartnerOnTimerCancellation_Factory create(
      Provider<PauseOrdersRepository> repositoryProvider) {
    return new ResumePartnerOnTimerCancellation_Factory(repositoryProvider);
  }

  /**
   * Takes an already obtained repository, so get() and any direct caller go through the same
   * constructor call and stay in step when the use case's constructor changes.
   */
  public static ResumePartnerOnTimerCancellation newInstance(
      PauseOrdersRepository repository) {
    return new ResumePartnerOnTimerCancellation(repository);
  }
}
