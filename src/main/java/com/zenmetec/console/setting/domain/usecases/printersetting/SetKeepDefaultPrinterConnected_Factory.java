/*
 * Supplies SetKeepDefaultPrinterConnected use cases, each given a PrinterDeviceRepository from the
 * injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepDefaultPrinterConnected_Factory implements Factory<SetKeepDefaultPrinterConnected> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetKeepDefaultPrinterConnected_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    // The provider is not checked for null here, so a null provider only fails once get is called.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetKeepDefaultPrinterConnected get() {
    // Returns a new use case on each call instead of reusing an earlier one.
    return newInstance(repositoryProvider.get());
  }

  public static SetKeepDefaultPrinterConnected_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetKeepDefaultPrinterConnected_Factory(repositoryProvider);
  }

  public static SetKeepDefaultPrinterConnected newInstance(PrinterDeviceRepository repository) {
    return new SetKeepDefaultPrinterConnected(repository);
  }
}
