/*
 * Creates a SetDeviceUuidUseCase from the PrinterConsoleConfig returned by the stored provider.
 * The provider is read on each get call, and each call yields a new use case.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDeviceUuidUseCase_Factory implements Factory<SetDeviceUuidUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public SetDeviceUuidUseCase_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public SetDeviceUuidUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static SetDeviceUuidUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new SetDeviceUuidUseCase_Factory(printerConsoleConfigProvider);
  }

  // Wraps an existing config in a new use case without the provider step.
  public static SetDeviceUuidUseCase newInstance(PrinterConsoleConfig printerConsoleConfig) {
    return new SetDeviceUuidUseCase(printerConsoleConfig);
  }
}
