/*
 * Creates a GetDeviceUuidUseCase from a PrinterConsoleConfig taken from the stored provider. Each
 * get call reads the provider and constructs a new use case instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceUuidUseCase_Factory implements Factory<GetDeviceUuidUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public GetDeviceUuidUseCase_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public GetDeviceUuidUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static GetDeviceUuidUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new GetDeviceUuidUseCase_Factory(printerConsoleConfigProvider);
  }

  // Builds the use case directly from a config the caller supplies.
  public static GetDeviceUuidUseCase newInstance(PrinterConsoleConfig printerConsoleConfig) {
    return new GetDeviceUuidUseCase(printerConsoleConfig);
  }
}
