/*
 * Builds an AckPrintingOrder use case around a PrintingAckRepository fetched from its provider on
 * each get().
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PrintingAckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AckPrintingOrder_Factory implements Factory<AckPrintingOrder> {
  /**
   * Typed on the domain PrintingAckRepository interface, not on the data-layer implementation.
   */
  private final Provider<PrintingAckRepository> repositoryProvider;

  public AckPrintingOrder_Factory(Provider<PrintingAckRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AckPrintingOrder get() {
    return newInstance(repositoryProvider.get());
  }

  public static AckPrintingOrder_Factory create(
      Provider<PrintingAckRepository> repositoryProvider) {
    return new AckPrintingOrder_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call with no null check.
   */
  public static AckPrintingOrder newInstance(PrintingAckRepository repository) {
    return new AckPrintingOrder(repository);
  }
}
