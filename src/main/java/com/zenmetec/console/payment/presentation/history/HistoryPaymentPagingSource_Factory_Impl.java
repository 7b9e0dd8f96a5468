/*
 * Adapts HistoryPaymentPagingSource_Factory to the HistoryPaymentPagingSource.Factory interface,
 * with createFactory forwarding its callback to the delegate's get. Both static methods wrap one
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter;
 * they differ only in the declared Provider type.
 */
package com.zenmetec.console.payment.presentation.history;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryPaymentPagingSource_Factory_Impl implements HistoryPaymentPagingSource.Factory {
  private final HistoryPaymentPagingSource_Factory delegateFactory;

  /**
   * Package-private, so other packages obtain adapters only through the static methods.
   */
  HistoryPaymentPagingSource_Factory_Impl(HistoryPaymentPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryPaymentPagingSource createFactory(Function1<? super Boolean, Unit> filterBottomSheet) {
    return delegateFactory.get(filterBottomSheet);
  }

  public static Provider<HistoryPaymentPagingSource.Factory> create(
      HistoryPaymentPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryPaymentPagingSource_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HistoryPaymentPagingSource.Factory> createFactoryProvider(
      HistoryPaymentPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryPaymentPagingSource_Factory_Impl(delegateFactory));
  }
}
