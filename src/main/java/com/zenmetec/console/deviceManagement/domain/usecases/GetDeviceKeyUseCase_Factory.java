/*
 * Creates a GetDeviceKeyUseCase from a PrinterConsoleConfig supplied by the stored provider. The
 * provider is read on each get call, and each call returns a new use case instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceKeyUseCase_Factory implements Factory<GetDeviceKeyUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public GetDeviceKeyUseCase_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public GetDeviceKeyUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static GetDeviceKeyUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new GetDeviceKeyUseCase_Factory(printerConsoleConfigProvider);
  }

  // Wraps an existing config without going through the provider.
  public static GetDeviceKeyUseCase newInstance(PrinterConsoleConfig printerConsoleConfig) {
    return new GetDeviceKeyUseCase(printerConsoleConfig);
  }
}
