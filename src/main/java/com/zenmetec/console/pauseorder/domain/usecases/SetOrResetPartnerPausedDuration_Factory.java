/*
 * Supplies SetOrResetPartnerPausedDuration objects to Dagger by resolving a PauseOrdersRepository
 * through the stored provider on each get() and handing it to newInstance(), where the one
 * constructor call lives.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrResetPartnerPausedDuration_Factory implements Factory<SetOrResetPartnerPausedDuration> {
  /**
   * A provider is held rather than a resolved repository so that fetching is deferred to each
   * get() call; the field is final and set once in the constructor.
   */
  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  public SetOrResetPartnerPausedDuration_Factory(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
  }

  @Override
  public SetOrResetPartnerPausedDuration get() {
    return newInstance(pauseOrdersRepositoryProvider.get());
  }

  public static SetOrResetPartnerPausedDuration_Factory create(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    return new SetOrResetPartnerPausedDuration_Factory(pauseOrdersRepositoryProvider);
  }

  public static SetOrResetPartnerPausedDuration newInstance(
      PauseOrdersRepository pauseOrdersRepository) {
    return new SetOrResetPartnerPausedDuration(pauseOrdersRepository);
  }
}
