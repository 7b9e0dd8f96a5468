/*
 * Creates ManualPrintTransaction objects for Dagger by asking its single AddToPrintingQueue
 * provider for a value each time get is called.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualPrintTransaction_Factory implements Factory<ManualPrintTransaction> {
  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  public ManualPrintTransaction_Factory(
      Provider<AddToPrintingQueue> addToPrintingQueueProvider) {
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
  }

  @Override
  public ManualPrintTransaction get() {
    // A fresh constructor call on each get; sharing of the AddToPrintingQueue value depends only
    // on that provider's binding.
    return newInstance(addToPrintingQueueProvider.get());
  }

  public static ManualPrintTransaction_Factory create(
      Provider<AddToPrintingQueue> addToPrintingQueueProvider) {
    return new ManualPrintTransaction_Factory(addToPrintingQueueProvider);
  }

  public static ManualPrintTransaction newInstance(AddToPrintingQueue addToPrintingQueue) {
    return new ManualPrintTransaction(addToPrintingQueue);
  }
}
