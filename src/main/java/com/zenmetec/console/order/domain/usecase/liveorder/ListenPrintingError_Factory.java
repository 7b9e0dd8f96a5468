/*
 * Supplies ListenPrintingError use cases to Dagger. Its single dependency, a
 * PrintingQueueRepository from the printer module, is read from the stored provider on each get()
 * and passed to the use case's constructor.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenPrintingError_Factory implements Factory<ListenPrintingError> {
  private final Provider<PrintingQueueRepository> printerRepositoryProvider;

  public ListenPrintingError_Factory(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ListenPrintingError get() {
    // Each call asks the provider again and returns a new ListenPrintingError.
    return newInstance(printerRepositoryProvider.get());
  }

  public static ListenPrintingError_Factory create(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    return new ListenPrintingError_Factory(printerRepositoryProvider);
  }

  /**
   * Builds the use case directly from a PrintingQueueRepository, with no provider.
   */
  public static ListenPrintingError newInstance(PrintingQueueRepository printerRepository) {
    return new ListenPrintingError(printerRepository);
  }
}
