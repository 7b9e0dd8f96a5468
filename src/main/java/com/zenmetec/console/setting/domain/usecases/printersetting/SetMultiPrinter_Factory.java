/*
 * Supplies SetMultiPrinter use cases, each built with a PrinterDeviceRepository drawn from the
 * injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMultiPrinter_Factory implements Factory<SetMultiPrinter> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetMultiPrinter_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMultiPrinter get() {
    // Builds a new use case per call, and the factory keeps no reference to the objects it
    // returns.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static SetMultiPrinter_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetMultiPrinter_Factory(repositoryProvider);
  }

  public static SetMultiPrinter newInstance(PrinterDeviceRepository repository) {
    return new SetMultiPrinter(repository);
  }
}
