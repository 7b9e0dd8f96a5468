/*
 * Supplies ListenPrinterError objects to Dagger: it holds a provider of the printing-queue
 * repository and, on each get(), pulls a repository from it and passes it to the constructor, so
 * every call yields a new use-case object.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenPrinterError_Factory implements Factory<ListenPrinterError> {
  private final Provider<PrintingQueueRepository> printerRepositoryProvider;

  public ListenPrinterError_Factory(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ListenPrinterError get() {
    return newInstance(printerRepositoryProvider.get());
  }

  public static ListenPrinterError_Factory create(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    return new ListenPrinterError_Factory(printerRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static ListenPrinterError newInstance(PrintingQueueRepository printerRepository) {
    return new ListenPrinterError(printerRepository);
  }
}
