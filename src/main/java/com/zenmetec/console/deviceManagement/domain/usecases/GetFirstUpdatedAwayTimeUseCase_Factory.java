/*
 * Creates a GetFirstUpdatedAwayTimeUseCase from the PrinterConsoleConfig that the stored provider
 * returns. A new use case is built on every get call, and the provider is consulted each time.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.core.config.PrinterConsoleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFirstUpdatedAwayTimeUseCase_Factory implements Factory<GetFirstUpdatedAwayTimeUseCase> {
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  public GetFirstUpdatedAwayTimeUseCase_Factory(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
  }

  @Override
  public GetFirstUpdatedAwayTimeUseCase get() {
    return newInstance(printerConsoleConfigProvider.get());
  }

  public static GetFirstUpdatedAwayTimeUseCase_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider) {
    return new GetFirstUpdatedAwayTimeUseCase_Factory(printerConsoleConfigProvider);
  }

  // Skips the provider and wraps the given config in a new use case.
  public static GetFirstUpdatedAwayTimeUseCase newInstance(
      PrinterConsoleConfig printerConsoleConfig) {
    return new GetFirstUpdatedAwayTimeUseCase(printerConsoleConfig);
  }
}
