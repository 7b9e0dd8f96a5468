/*
 * Supplies SetPrinterPort use cases built around a PrinterDeviceRepository resolved from the
 * injected provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrinterPort_Factory implements Factory<SetPrinterPort> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetPrinterPort_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPrinterPort get() {
    // Every call yields a separate use case object, with the repository resolved at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SetPrinterPort_Factory create(Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetPrinterPort_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static SetPrinterPort newInstance(PrinterDeviceRepository repository) {
    return new SetPrinterPort(repository);
  }
}
