/*
 * Builds a ClearAllPrintingQueue use case around a PrintingQueueRepository fetched from its
 * provider on every get().
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllPrintingQueue_Factory implements Factory<ClearAllPrintingQueue> {
  /**
   * The same repository interface that AddToPrintingQueue_Factory depends on; whether both get one
   * instance is up to the provider.
   */
  private final Provider<PrintingQueueRepository> repositoryProvider;

  public ClearAllPrintingQueue_Factory(Provider<PrintingQueueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAllPrintingQueue get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearAllPrintingQueue_Factory create(
      Provider<PrintingQueueRepository> repositoryProvider) {
    return new ClearAllPrintingQueue_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call with no null check.
   */
  public static ClearAllPrintingQueue newInstance(PrintingQueueRepository repository) {
    return new ClearAllPrintingQueue(repository);
  }
}
