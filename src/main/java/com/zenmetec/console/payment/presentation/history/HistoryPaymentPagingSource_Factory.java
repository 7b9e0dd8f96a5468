/*
 * Creates HistoryPaymentPagingSource objects that need an injected FetchPayments plus a Boolean
 * callback supplied at call time. get pairs a FetchPayments taken from the provider with the
 * caller's callback and passes both to newInstance, which runs the constructor. It implements no
 * Factory interface; HistoryPaymentPagingSource_Factory_Impl calls it.
 */
package com.zenmetec.console.payment.presentation.history;

import com.zenmetec.console.payment.domain.usecases.FetchPayments;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryPaymentPagingSource_Factory {
  private final Provider<FetchPayments> fetchPaymentsProvider;

  public HistoryPaymentPagingSource_Factory(Provider<FetchPayments> fetchPaymentsProvider) {
    this.fetchPaymentsProvider = fetchPaymentsProvider;
  }

  public HistoryPaymentPagingSource get(Function1<? super Boolean, Unit> callback) {
    return newInstance(fetchPaymentsProvider.get(), callback);
  }

  public static HistoryPaymentPagingSource_Factory create(
      Provider<FetchPayments> fetchPaymentsProvider) {
    return new HistoryPaymentPagingSource_Factory(fetchPaymentsProvider);
  }

  public static HistoryPaymentPagingSource newInstance(FetchPayments fetchPayments,
      Function1<? super Boolean, Unit> callback) {
    return new HistoryPaymentPagingSource(fetchPayments, callback);
  }
}
