/*
 * Supplies PaymentHistoryViewModel instances: get asks the held provider for a
 * HistoryPaymentPagingSource.Factory and hands it to newInstance, which runs the constructor. The
 * view model therefore receives a factory of paging sources rather than a paging source itself.
 */
package com.zenmetec.console.payment.presentation.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryViewModel_Factory implements Factory<PaymentHistoryViewModel> {
  private final Provider<HistoryPaymentPagingSource.Factory> historyTransactionPagingSourceProvider;

  public PaymentHistoryViewModel_Factory(
      Provider<HistoryPaymentPagingSource.Factory> historyTransactionPagingSourceProvider) {
    this.historyTransactionPagingSourceProvider = historyTransactionPagingSourceProvider;
  }

  @Override
  public PaymentHistoryViewModel get() {
    // A new view model is built on every call; whether the factory inside is shared depends on the
    // provider.
    return newInstance(historyTransactionPagingSourceProvider.get());
  }

  public static PaymentHistoryViewModel_Factory create(
      Provider<HistoryPaymentPagingSource.Factory> historyTransactionPagingSourceProvider) {
    return new PaymentHistoryViewModel_Factory(historyTransactionPagingSourceProvider);
  }

  public static PaymentHistoryViewModel newInstance(HistoryPaymentPagingSource.Factory historyTransactionPagingSource) {
    return new PaymentHistoryViewModel(historyTransactionPagingSource);
  }
}
