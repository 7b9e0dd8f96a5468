/*
 * Dagger factory that creates PrinterConsoleRepositoryImpl from a PrinterConsoleConfig. get pulls
 * the config from its provider and delegates to newInstance. create is the static entry point for
 * wiring the factory, and newInstance builds the repository directly when a config is already at
 * hand.
 */
package com.zenmetec.console.onboarding.data.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterConsoleRepositoryImpl_Factory implements Factory<PrinterConsoleRepositoryImpl> {
  private final Provider<PrinterConsoleConfig> configProvider;

  public PrinterConsoleRepositoryImpl_Factory(Provider<PrinterConsoleConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PrinterConsoleRepositoryImpl get() {
    return newInstance(configProvider.get());
  }

  public static PrinterConsoleRepositoryImpl_Factory create(
      Provider<PrinterConsoleConfig> configProvider) {
    return new PrinterConsoleRepositoryImpl_Factory(configProvider);
  }

  public static PrinterConsoleRepositoryImpl newInstance(PrinterConsoleConfig config) {
    return new PrinterConsoleRepositoryImpl(config);
  }
}
