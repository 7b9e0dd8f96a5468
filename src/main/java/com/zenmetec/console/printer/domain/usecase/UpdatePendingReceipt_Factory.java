/*
 * Supplies UpdatePendingReceipt objects. On each get() call it reads a PendingReceiptRepository
 * from the stored Provider and passes it to newInstance, which calls the UpdatePendingReceipt
 * constructor. create is the same as calling the constructor with that Provider.
 */
package com.zenmetec.console.printer.domain.usecase;

import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePendingReceipt_Factory implements Factory<UpdatePendingReceipt> {
  private final Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider;

  public UpdatePendingReceipt_Factory(
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider) {
    this.pendingReceiptRepositoryProvider = pendingReceiptRepositoryProvider;
  }

  @Override
  public UpdatePendingReceipt get() {
    return newInstance(pendingReceiptRepositoryProvider.get());
  }

  public static UpdatePendingReceipt_Factory create(
      Provider<PendingReceiptRepository> pendingReceiptRepositoryProvider) {
    return new UpdatePendingReceipt_Factory(pendingReceiptRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no Provider involved. It
   * uses the same constructor call that get() reaches.
   */
  public static UpdatePendingReceipt newInstance(PendingReceiptRepository pendingReceiptRepository) {
    return new UpdatePendingReceipt(pendingReceiptRepository);
  }
}
