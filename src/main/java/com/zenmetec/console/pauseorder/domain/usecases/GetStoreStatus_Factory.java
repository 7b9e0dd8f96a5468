/*
 * Supplies GetStoreStatus use cases through Dagger from four providers: the pause-orders
 * repository, the pause-orders config, the SmartConnect config and the printer console config.
 * get() resolves each one when called and passes them to newInstance, which invokes the
 * constructor with the same positional order.
 */
package com.zenmetec.console.pauseorder.domain.usecases;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreStatus_Factory implements Factory<GetStoreStatus> {
  private final Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<SmartConnectConfig> smartConnectConfigProvider;

  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  /**
   * Only stores the four providers. Resolution is deferred to get(), so creating the factory
   * builds none of the dependencies.
   */
  public GetStoreStatus_Factory(Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.pauseOrdersRepositoryProvider = pauseOrdersRepositoryProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.smartConnectConfigProvider = smartConnectConfigProvider;
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public GetStoreStatus get() {
    // Resolves the repository first, then the three configs, and returns a new GetStoreStatus. The
    // factory itself caches nothing between calls.
    return newInstance(pauseOrdersRepositoryProvider.get(), pauseOrdersConfigProvider.get(), smartConnectConfigProvider.get(), printerConsoleConfigProvider.get());
  }

  public static GetStoreStatus_Factory create(
      Provider<PauseOrdersRepository> pauseOrdersRepositoryProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new GetStoreStatus_Factory(pauseOrdersRepositoryProvider, pauseOrdersConfigProvider, smartConnectConfigProvider, printerConsoleConfigProvider);
  }

  /**
   * Builds the use case from dependencies already resolved. All four parameter types differ, so a
   * reordering mistake is reported at compile time.
   */
  public static GetStoreStatus newInstance(PauseOrdersRepository pauseOrdersRepository,
      PauseOrdersConfig pauseOrdersConfig, SmartConnectConfig smartConnectConfig,
      PrinterConsoleConfig printerConsoleConfig) {
    return new GetStoreStatus(pauseOrdersRepository, pauseOrdersConfig, smartConnectConfig, printerConsoleConfig);
  }
}
