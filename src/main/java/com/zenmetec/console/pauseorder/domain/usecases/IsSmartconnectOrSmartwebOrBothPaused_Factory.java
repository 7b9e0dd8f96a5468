/*
 * Supplies IsSmartconnectOrSmartwebOrBothPaused use cases through Dagger from three providers: the
 * pause-orders repository, the pause-orders config and the SmartConnect config. get() resolves all
 * three on each call and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSmartconnectOrSmartwebOrBothPaused_Factory implements Factory<IsSmartconnectOrSmartwebOrBothPaused> {
  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<SmartConnectConfig> smartConnectConfigProvider;

  /**
   * Stores the providers without resolving them. No repository or config is built while the
   * factory itself is set up.
   */
  public IsSmartconnectOrSmartwebOrBothPaused_Factory(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider) {
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.smartConnectConfigProvider = smartConnectConfigProvider;
  }

  @Override
  public IsSmartconnectOrSmartwebOrBothPaused get() {
    // Resolves the repository, then both configs, and returns a new use case. Repeated calls never
    // return the same object from this factory.
    return newInstance(pauseOrdersRepositoryProvider.get(), pauseOrdersConfigProvider.get(), smartConnectConfigProvider.get());
  }

  public static IsSmartconnectOrSmartwebOrBothPaused_Factory create(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider) {
    return new IsSmartconnectOrSmartwebOrBothPaused_Factory(pauseOrdersRepositoryProvider, pauseOrdersConfigProvider, smartConnectConfigProvider);
  }

  /**
   * The repository comes first here, unlike GetPausedPartnersAndLowestPauseTime_Factory, where the
   * config leads. Follow this constructor's own order when editing.
   */
  public static IsSmartconnectOrSmartwebOrBothPaused newInstance(
      PauseOrdersRepository pauseOrdersRepository, PauseOrdersConfig pauseOrdersConfig,
      SmartConnectConfig smartConnectConfig) {
    return new IsSmartconnectOrSmartwebOrBothPaused(pauseOrdersRepository, pauseOrdersConfig, smartConnectConfig);
  }
}
