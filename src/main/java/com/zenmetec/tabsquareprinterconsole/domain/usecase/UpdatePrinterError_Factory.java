/*
 * Gives Dagger a way to build UpdatePrinterError objects from a provider of the printing-queue
 * repository. Nothing is fetched at construction; each get() takes a repository from the provider
 * and passes it to newInstance(), which constructs a new UpdatePrinterError every time.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePrinterError_Factory implements Factory<UpdatePrinterError> {
  private final Provider<PrintingQueueRepository> printerRepositoryProvider;

  public UpdatePrinterError_Factory(Provider<PrintingQueueRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public UpdatePrinterError get() {
    return newInstance(printerRepositoryProvider.get());
  }

  public static UpdatePrinterError_Factory create(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    return new UpdatePrinterError_Factory(printerRepositoryProvider);
  }

  public static UpdatePrinterError newInstance(PrintingQueueRepository printerRepository) {
    return new UpdatePrinterError(printerRepository);
  }
}
