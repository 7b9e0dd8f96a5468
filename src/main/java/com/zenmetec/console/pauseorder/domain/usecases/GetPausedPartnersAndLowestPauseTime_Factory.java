/*
 * Supplies GetPausedPartnersAndLowestPauseTime use cases through Dagger from three providers: the
 * pause-orders config, the pause-orders repository and the SmartConnect config. get() resolves all
 * three at call time and passes them to newInstance, which calls the constructor in that order.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPausedPartnersAndLowestPauseTime_Factory implements Factory<GetPausedPartnersAndLowestPauseTime> {
  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  private final Provider<SmartConnectConfig> smartConnectConfigProvider;

  /**
   * Holds the providers unresolved. No config or repository is created until get() runs.
   */
  public GetPausedPartnersAndLowestPauseTime_Factory(
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider) {
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
    this.smartConnectConfigProvider = smartConnectConfigProvider;
  }

  @Override
  public GetPausedPartnersAndLowestPauseTime get() {
    // Resolves the providers in the order config, repository, SmartConnect config, then builds a
    // new use case. Nothing is cached, so repeated calls return distinct objects.
    return newInstance(pauseOrdersConfigProvider.get(), pauseOrdersRepositoryProvider.get(), smartConnectConfigProvider.get());
  }

  public static GetPausedPartnersAndLowestPauseTime_Factory create(
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider) {
    return new GetPausedPartnersAndLowestPauseTime_Factory(pauseOrdersConfigProvider, pauseOrdersRepositoryProvider, smartConnectConfigProvider);
  }

  /**
   * Parameter order differs from GetStoreStatus_Factory, where the repository comes first. Match
   * this constructor's order when changing it; the three types are distinct, so a swap fails to
   * compile rather than silently miswiring.
   */
  public static GetPausedPartnersAndLowestPauseTime newInstance(
      PauseOrdersConfig pauseOrdersConfig, PauseOrdersRepository pauseOrdersRepository,
      SmartConnectConfig smartConnectConfig) {
    return new GetPausedPartnersAndLowestPauseTime(pauseOrdersConfig, pauseOrdersRepository, smartConnectConfig);
  }
}
