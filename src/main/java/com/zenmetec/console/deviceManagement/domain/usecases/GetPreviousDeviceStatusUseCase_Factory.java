/*
 * Creates a GetPreviousDeviceStatusUseCase from the PrinterConsoleConfig supplied by the stored
 * provider. Every get call reads the provider and constructs a new use case.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPreviousDeviceStatusUseCase_Factory implements Factory<GetPreviousDeviceStatusUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public GetPreviousDeviceStatusUseCase_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public GetPreviousDeviceStatusUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static GetPreviousDeviceStatusUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new GetPreviousDeviceStatusUseCase_Factory(printerConsoleConfigProvider);
  }

  // Wraps a config the caller already holds, without using the provider.
  public static GetPreviousDeviceStatusUseCase newInstance(
      PrinterConsoleConfig printerConsoleConfig) {
    return new GetPreviousDeviceStatusUseCase(printerConsoleConfig);
  }
}
