/*
 * Supplies GetDefaultPrinter use cases wired to a PrinterDeviceRepository through Dagger's Factory
 * interface.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting;

import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultPrinter_Factory implements Factory<GetDefaultPrinter> {
  private final Provider<PrinterDeviceRepository> repositoryProvider;

  public GetDefaultPrinter_Factory(Provider<PrinterDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultPrinter get() {
    // Every call builds a new GetDefaultPrinter and resolves the repository from its provider each
    // time instead of caching it here.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultPrinter_Factory create(
      Provider<PrinterDeviceRepository> repositoryProvider) {
    return new GetDefaultPrinter_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetDefaultPrinter newInstance(PrinterDeviceRepository repository) {
    return new GetDefaultPrinter(repository);
  }
}
