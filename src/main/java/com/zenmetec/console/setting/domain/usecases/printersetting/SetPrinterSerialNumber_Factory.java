/*
 * Supplies SetPrinterSerialNumber use cases, each constructed with a PrinterDeviceRepository from
 * the injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrinterSerialNumber_Factory implements Factory<SetPrinterSerialNumber> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetPrinterSerialNumber_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPrinterSerialNumber get() {
    // No instance is cached: each call asks the provider for the repository and wraps it in a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static SetPrinterSerialNumber_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetPrinterSerialNumber_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when the caller already has a repository.
   */
  public static SetPrinterSerialNumber newInstance(PrinterDeviceRepository repository) {
    return new SetPrinterSerialNumber(repository);
  }
}
