/*
 * Supplies ResetPauseOrdersConfig objects to Dagger by taking a PauseOrdersRepository from the
 * held provider and passing it through newInstance(), the single constructor call, which can also
 * be used without a provider.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPauseOrdersConfig_Factory implements Factory<ResetPauseOrdersConfig> {
  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  public ResetPauseOrdersConfig_Factory(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
  }

  @Override
  public ResetPauseOrdersConfig get() {
    return newInstance(pauseOrdersRepositoryProvider.get());
  }

  /**
   * create() only wraps the provider; no repository is fetched until get() is called, so the
   * factory can be built before its dependency is ready.
   */
  public static ResetPauseOrdersConfig_Factory create(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    return new ResetPauseOrdersConfig_Factory(pauseOrdersRepositoryProvider);
  }

  public static ResetPauseOrdersConfig newInstance(PauseOrdersRepository pauseOrdersRepository) {
    return new ResetPauseOrdersConfig(pauseOrdersRepository);
  }
}
