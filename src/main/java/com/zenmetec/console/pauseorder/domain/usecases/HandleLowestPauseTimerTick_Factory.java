/*
 * Supplies HandleLowestPauseTimerTick use cases through Dagger from two providers: the
 * pause-orders config and the pause-orders repository. get() resolves both and passes them to
 * newInstance, which constructs the use case with the config first.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleLowestPauseTimerTick_Factory implements Factory<HandleLowestPauseTimerTick> {
  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  public HandleLowestPauseTimerTick_Factory(Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
  }

  @Override
  public HandleLowestPauseTimerTick get() {
    // Resolves the config before the repository and returns a new use case. No instance is kept
    // between calls.
    return newInstance(pauseOrdersConfigProvider.get(), pauseOrdersRepositoryProvider.get());
  }

  public static HandleLowestPauseTimerTick_Factory create(
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider) {
    return new HandleLowestPauseTimerTick_Factory(pauseOrdersConfigProvider, pauseOrdersRepositoryProvider);
  }

  /**
   * The constructor takes the config before the repository. The two types differ, so swapped
   * arguments do not compile.
   */
  public static HandleLowestPauseTimerTick newInstance(PauseOrdersConfig pauseOrdersConfig,
      PauseOrdersRepository pauseOrdersRepository) {
    return new HandleLowestPauseTimerTick(pauseOrdersConfig, pauseOrdersRepository);
  }
}
