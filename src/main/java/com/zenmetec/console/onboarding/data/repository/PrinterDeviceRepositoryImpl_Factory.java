/*
 * Dagger factory for PrinterDeviceRepositoryImpl, whose only input is a PrinterDeviceConfig.
 */
package com.zenmetec.console.onboarding.data.repository;

import com.zenmetec.console.core.config.PrinterDeviceConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterDeviceRepositoryImpl_Factory implements Factory<PrinterDeviceRepositoryImpl> {
  private final Provider<PrinterDeviceConfig> configProvider;

  public PrinterDeviceRepositoryImpl_Factory(Provider<PrinterDeviceConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Fetches the config again and builds a new repository on every call. newInstance is the only
   * place the constructor is invoked, so a constructor change is made there.
   */
  @Override
  public PrinterDeviceRepositoryImpl get() {
    return newInstance(configProvider.get());
  }

  public static PrinterDeviceRepositoryImpl_Factory create(
      Provider<PrinterDeviceConfig> configProvider) {
    return new PrinterDeviceRepositoryImpl_Factory(configProvider);
  }

  public static PrinterDeviceRepositoryImpl newInstance(PrinterDeviceConfig config) {
    return new PrinterDeviceRepositoryImpl(config);
  }
}
