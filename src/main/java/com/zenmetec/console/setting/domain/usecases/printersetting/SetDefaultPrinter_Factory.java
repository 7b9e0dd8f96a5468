/*
 * Supplies SetDefaultPrinter use cases built on a PrinterDeviceRepository taken from the injected
 * provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultPrinter_Factory implements Factory<SetDefaultPrinter> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetDefaultPrinter_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDefaultPrinter get() {
    // A fresh use case is built on each call, using the repository the provider returns at that
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static SetDefaultPrinter_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetDefaultPrinter_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository that is already resolved.
   */
  public static SetDefaultPrinter newInstance(PrinterDeviceRepository repository) {
    return new SetDefaultPrinter(repository);
  }
}
