/*
 * Supplies SetKeepMultiPrinterConnected use cases whose single dependency is a
 * PrinterDeviceRepository obtained from the injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepMultiPrinterConnected_Factory implements Factory<SetKeepMultiPrinterConnected> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetKeepMultiPrinterConnected_Factory(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetKeepMultiPrinterConnected get() {
    // Pulls the repository from the provider at call time, then builds a new use case around it.
    return newInstance(repositoryProvider.get());
  }

  public static SetKeepMultiPrinterConnected_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetKeepMultiPrinterConnected_Factory(repositoryProvider);
  }

  /**
   * Used by get, and can also be called on its own when the caller already holds the repository.
   */
  public static SetKeepMultiPrinterConnected newInstance(PrinterDeviceRepository repository) {
    return new SetKeepMultiPrinterConnected(repository);
  }
}
