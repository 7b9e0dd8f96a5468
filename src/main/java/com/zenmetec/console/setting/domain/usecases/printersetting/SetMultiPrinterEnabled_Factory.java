/*
 * Supplies SetMultiPrinterEnabled use cases wired to a PrinterDeviceRepository from the injected
 * provider.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMultiPrinterEnabled_Factory implements Factory<SetMultiPrinterEnabled> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public SetMultiPrinterEnabled_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMultiPrinterEnabled get() {
    // Each call resolves the provider anew, so the result reflects whatever binding the provider
    // has at that time.
    return newInstance(repositoryProvider.get());
  }

  public static SetMultiPrinterEnabled_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new SetMultiPrinterEnabled_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a repository, skipping the provider.
   */
  public static SetMultiPrinterEnabled newInstance(PrinterDeviceRepository repository) {
    return new SetMultiPrinterEnabled(repository);
  }
}
