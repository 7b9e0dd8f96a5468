/*
 * Builds an AddToPrintingQueue use case around a PrintingQueueRepository fetched from its provider
 * on each get().
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToPrintingQueue_Factory implements Factory<AddToPrintingQueue> {
  /**
   * Typed on the domain PrintingQueueRepository interface; any implementation bound to it is
   * accepted.
   */
  private final Provider<PrintingQueueRepository> repositoryProvider;

  public AddToPrintingQueue_Factory(Provider<PrintingQueueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToPrintingQueue get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToPrintingQueue_Factory create(
      Provider<PrintingQueueRepository> repositoryProvider) {
    return new AddToPrintingQueue_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call with no null check.
   */
  public static AddToPrintingQueue newInstance(PrintingQueueRepository repository) {
    return new AddToPrintingQueue(repository);
  }
}
