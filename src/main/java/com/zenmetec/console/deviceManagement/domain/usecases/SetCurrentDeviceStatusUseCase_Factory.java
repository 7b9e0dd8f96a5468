/*
 * Creates a SetCurrentDeviceStatusUseCase from a PrinterConsoleConfig taken from the stored
 * provider. Every get call asks the provider again and returns a new use case instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCurrentDeviceStatusUseCase_Factory implements Factory<SetCurrentDeviceStatusUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public SetCurrentDeviceStatusUseCase_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public SetCurrentDeviceStatusUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static SetCurrentDeviceStatusUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new SetCurrentDeviceStatusUseCase_Factory(printerConsoleConfigProvider);
  }

  // Builds the use case directly around the given config.
  public static SetCurrentDeviceStatusUseCase newInstance(
      PrinterConsoleConfig printerConsoleConfig) {
    return new SetCurrentDeviceStatusUseCase(printerConsoleConfig);
  }
}
