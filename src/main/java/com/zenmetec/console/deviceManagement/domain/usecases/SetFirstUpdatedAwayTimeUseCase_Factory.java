/*
 * Creates a SetFirstUpdatedAwayTimeUseCase from a PrinterConsoleConfig supplied by the stored
 * provider. Each get call consults the provider and returns a new use case instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetFirstUpdatedAwayTimeUseCase_Factory implements Factory<SetFirstUpdatedAwayTimeUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public SetFirstUpdatedAwayTimeUseCase_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public SetFirstUpdatedAwayTimeUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static SetFirstUpdatedAwayTimeUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new SetFirstUpdatedAwayTimeUseCase_Factory(printerConsoleConfigProvider);
  }

  // Builds the use case straight from a config the caller already has.
  public static SetFirstUpdatedAwayTimeUseCase newInstance(
      PrinterConsoleConfig printerConsoleConfig) {
    return new SetFirstUpdatedAwayTimeUseCase(printerConsoleConfig);
  }
}
