/*
 * Creates a SetPreviousDeviceStatusUseCase from the PrinterConsoleConfig that the stored provider
 * returns. A new use case is built on every get call, and the provider is asked each time.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPreviousDeviceStatusUseCase_Factory implements Factory<SetPreviousDeviceStatusUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public SetPreviousDeviceStatusUseCase_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public SetPreviousDeviceStatusUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static SetPreviousDeviceStatusUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new SetPreviousDeviceStatusUseCase_Factory(printerConsoleConfigProvider);
  }

  // Wraps the given config in a new use case without going through the provider.
  public static SetPreviousDeviceStatusUseCase newInstance(
      PrinterConsoleConfig printerConsoleConfig) {
    return new SetPreviousDeviceStatusUseCase(printerConsoleConfig);
  }
}
