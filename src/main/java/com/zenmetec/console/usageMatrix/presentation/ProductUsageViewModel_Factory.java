/*
 * Builds ProductUsageViewModel for Dagger from three configuration providers:
 * PrinterConsoleConfig, PrinterDeviceConfig and PauseOrdersConfig. The constructor or create()
 * stores the providers. Each get() asks every provider for its value and passes the three, in that
 * order, to newInstance, which calls the view model constructor. Nothing is cached here, so
 * whether the configs are shared between view models depends on how the providers are scoped.
 */
package com.zenmetec.console.usageMatrix.presentation;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.PrinterDeviceConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUsageViewModel_Factory implements Factory<ProductUsageViewModel> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<PrinterDeviceConfig> printerDeviceConfigProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  public ProductUsageViewModel_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PrinterDeviceConfig> printerDeviceConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.printerDeviceConfigProvider = printerDeviceConfigProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
  }

  @Override
  public ProductUsageViewModel get() {
    // Providers are read on every call, not at construction, so each new view model gets whatever
    // configs the providers supply at that moment.
    return newInstance(printerConsoleConfigProvider.get(), printerDeviceConfigProvider.get(), pauseOrdersConfigProvider.get());
  }

  public static ProductUsageViewModel_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PrinterDeviceConfig> printerDeviceConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider) {
    return new ProductUsageViewModel_Factory(printerConsoleConfigProvider, printerDeviceConfigProvider, pauseOrdersConfigProvider);
  }

  public static ProductUsageViewModel newInstance(PrinterConsoleConfig printerConsoleConfig,
      PrinterDeviceConfig printerDeviceConfig, PauseOrdersConfig pauseOrdersConfig) {
    return new ProductUsageViewModel(printerConsoleConfig, printerDeviceConfig, pauseOrdersConfig);
  }
}
