/*
 * Creates PrintManagementImpl instances for Dagger by passing the one PendingPrintQueue from its
 * provider straight to the constructor.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintManagementImpl_Factory implements Factory<PrintManagementImpl> {
  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  public PrintManagementImpl_Factory(Provider<PendingPrintQueue> pendingPrintQueueProvider) {
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
  }

  @Override
  public PrintManagementImpl get() {
    // The provider is asked on every get(), so each new PrintManagementImpl holds whatever queue
    // that provider returns at that call.
    return newInstance(pendingPrintQueueProvider.get());
  }

  public static PrintManagementImpl_Factory create(
      Provider<PendingPrintQueue> pendingPrintQueueProvider) {
    return new PrintManagementImpl_Factory(pendingPrintQueueProvider);
  }

  public static PrintManagementImpl newInstance(PendingPrintQueue pendingPrintQueue) {
    return new PrintManagementImpl(pendingPrintQueue);
  }
}
