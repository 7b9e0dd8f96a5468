/*
 * Builds a SmartpayViewModel from three use cases: GetQrTables, GetSmartpayTransactions and
 * ObservePaymentNotification, each supplied by its own Provider. The providers are stored at
 * construction. Every get call asks each provider for one value and passes the three results, in
 * that fixed order, to newInstance, which calls the view model's constructor. newInstance can also
 * be called directly with ready-made dependencies, without going through any provider.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel;

import com.zenmetec.console.payment.domain.usecases.GetSmartpayTransactions;
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification;
import com.zenmetec.console.qr.domain.usecase.GetQrTables;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartpayViewModel_Factory implements Factory<SmartpayViewModel> {
  private final Provider<GetQrTables> getQrTablesProvider;

  private final Provider<GetSmartpayTransactions> getSmartpayTransactionsProvider;

  private final Provider<ObservePaymentNotification> observePaymentNotificationProvider;

  public SmartpayViewModel_Factory(Provider<GetQrTables> getQrTablesProvider,
      Provider<GetSmartpayTransactions> getSmartpayTransactionsProvider,
      Provider<ObservePaymentNotification> observePaymentNotificationProvider) {
    this.getQrTablesProvider = getQrTablesProvider;
    this.getSmartpayTransactionsProvider = getSmartpayTransactionsProvider;
    this.observePaymentNotificationProvider = observePaymentNotificationProvider;
  }

  @Override
  public SmartpayViewModel get() {
    // The providers are queried on every call. Whether the use cases are shared or fresh for each
    // view model therefore depends on how each provider is scoped.
    return newInstance(getQrTablesProvider.get(), getSmartpayTransactionsProvider.get(), observePaymentNotificationProvider.get());
  }

  // Unlike the fragment factories, this returns a new factory on each call because it captures the
  // given providers.
  public static SmartpayViewModel_Factory create(Provider<GetQrTables> getQrTablesProvider,
      Provider<GetSmartpayTransactions> getSmartpayTransactionsProvider,
      Provider<ObservePaymentNotification> observePaymentNotificationProvider) {
    return new SmartpayViewModel_Factory(getQrTablesProvider, getSmartpayTransactionsProvider, observePaymentNotificationProvider);
  }

  public static SmartpayViewModel newInstance(GetQrTables getQrTables,
      GetSmartpayTransactions getSmartpayTransactions,
      ObservePaymentNotification observePaymentNotification) {
    return new SmartpayViewModel(getQrTables, getSmartpayTransactions, observePaymentNotification);
  }
}
