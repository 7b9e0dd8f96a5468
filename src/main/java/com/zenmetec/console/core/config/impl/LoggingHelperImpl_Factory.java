/*
 * Builds LoggingHelperImpl objects for Dagger from six providers: the printer console, printer
 * device, receipt, food court and smart connect configs, plus a ConfigDataStore. The constructor
 * and create() only store the providers, so nothing is resolved until get() is called. get() pulls
 * one value from each provider and passes them to newInstance(), which calls the LoggingHelperImpl
 * constructor. newInstance() can also be called directly with ready-made dependencies, which skips
 * the providers.
 */
package com.zenmetec.console.core.config.impl;

import com.zenmetec.console.core.config.FoodCourtConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.PrinterDeviceConfig;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingHelperImpl_Factory implements Factory<LoggingHelperImpl> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<PrinterDeviceConfig> printerDeviceConfigProvider;

  private final Provider<ReceiptConfig> receiptConfigProvider;

  private final Provider<FoodCourtConfig> foodCourtConfigProvider;

  private final Provider<SmartConnectConfig> smartConnectConfigProvider;

  private final Provider<ConfigDataStore> configDataStoreProvider;

  /**
   * Stores the providers without calling them, so creating the factory creates no config object;
   * each provider is consulted only inside get().
   */
  public LoggingHelperImpl_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PrinterDeviceConfig> printerDeviceConfigProvider,
      Provider<ReceiptConfig> receiptConfigProvider,
      Provider<FoodCourtConfig> foodCourtConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.printerDeviceConfigProvider = printerDeviceConfigProvider;
    this.receiptConfigProvider = receiptConfigProvider;
    this.foodCourtConfigProvider = foodCourtConfigProvider;
    this.smartConnectConfigProvider = smartConnectConfigProvider;
    this.configDataStoreProvider = configDataStoreProvider;
  }

  @Override
  public LoggingHelperImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order printer
    // console, printer device, receipt, food court, smart connect, then data store; if one throws,
    // the later ones are not asked and no LoggingHelperImpl is built.
    return newInstance(printerConsoleConfigProvider.get(), printerDeviceConfigProvider.get(), receiptConfigProvider.get(), foodCourtConfigProvider.get(), smartConnectConfigProvider.get(), configDataStoreProvider.get());
  }

  public static LoggingHelperImpl_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PrinterDeviceConfig> printerDeviceConfigProvider,
      Provider<ReceiptConfig> receiptConfigProvider,
      Provider<FoodCourtConfig> foodCourtConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<ConfigDataStore> configDataStoreProvider) {
    return new LoggingHelperImpl_Factory(printerConsoleConfigProvider, printerDeviceConfigProvider, receiptConfigProvider, foodCourtConfigProvider, smartConnectConfigProvider, configDataStoreProvider);
  }

  /**
   * Each call constructs a new LoggingHelperImpl with new, and nothing is cached in this factory,
   * so two calls to get() yield two separate objects.
   */
  public static LoggingHelperImpl newInstance(PrinterConsoleConfig printerConsoleConfig,
      PrinterDeviceConfig printerDeviceConfig, ReceiptConfig receiptConfig,
      FoodCourtConfig foodCourtConfig, SmartConnectConfig smartConnectConfig,
      ConfigDataStore configDataStore) {
    return new LoggingHelperImpl(printerConsoleConfig, printerDeviceConfig, receiptConfig, foodCourtConfig, smartConnectConfig, configDataStore);
  }
}
