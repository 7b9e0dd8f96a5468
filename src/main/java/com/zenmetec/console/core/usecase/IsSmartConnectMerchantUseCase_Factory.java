/*
 * Builds IsSmartConnectMerchantUseCase objects for Dagger. Its one dependency is a
 * PrinterConsoleConfig rather than a ConfigDataStore, taken from the stored Provider on each
 * get().
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSmartConnectMerchantUseCase_Factory implements Factory<IsSmartConnectMerchantUseCase> {
  private final Provider<PrinterConsoleConfig> configProvider;

  public IsSmartConnectMerchantUseCase_Factory(Provider<PrinterConsoleConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public IsSmartConnectMerchantUseCase get() {
    // Each call asks the Provider again and constructs a separate use case object.
    return newInstance(configProvider.get());
  }

  public static IsSmartConnectMerchantUseCase_Factory create(
      Provider<PrinterConsoleConfig> configProvider) {
    return new IsSmartConnectMerchantUseCase_Factory(configProvider);
  }

  /**
   * Bypasses the Provider for callers that already hold a PrinterConsoleConfig.
   */
  public static IsSmartConnectMerchantUseCase newInstance(PrinterConsoleConfig config) {
    return new IsSmartConnectMerchantUseCase(config);
  }
}
