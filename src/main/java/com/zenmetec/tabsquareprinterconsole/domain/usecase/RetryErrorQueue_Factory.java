/*
 * Builds RetryErrorQueue objects on demand for Dagger. The factory keeps only a provider of the
 * printing-queue repository; get() fetches a repository from it at call time rather than at
 * construction, then delegates to newInstance(), which creates a new RetryErrorQueue each time.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryErrorQueue_Factory implements Factory<RetryErrorQueue> {
  private final Provider<PrintingQueueRepository> printerRepositoryProvider;

  public RetryErrorQueue_Factory(Provider<PrintingQueueRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public RetryErrorQueue get() {
    return newInstance(printerRepositoryProvider.get());
  }

  public static RetryErrorQueue_Factory create(
      Provider<PrintingQueueRepository> printerRepositoryProvider) {
    return new RetryErrorQueue_Factory(printerRepositoryProvider);
  }

  public static RetryErrorQueue newInstance(PrintingQueueRepository printerRepository) {
    return new RetryErrorQueue(printerRepository);
  }
}
