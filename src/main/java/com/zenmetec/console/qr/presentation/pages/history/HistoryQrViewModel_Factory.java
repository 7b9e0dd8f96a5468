/*
 * Builds HistoryQrViewModel instances from three dependencies: paged QR history, the merchant
 * currency and payment transactions. The constructor stores one provider for each. Each get() call
 * asks every provider for a value and passes the values to newInstance, which calls the view
 * model's constructor. create() wraps a set of providers in a factory, and newInstance serves
 * callers that already hold the three objects.
 */
package com.zenmetec.console.qr.presentation.pages.history;

import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr;
import com.zenmetec.console.qr.domain.usecase.PaymentTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryQrViewModel_Factory implements Factory<HistoryQrViewModel> {
  private final Provider<GetPagedHistoryQr> getPagedHistoryQrProvider;

  private final Provider<GetMerchantCurrency> getMerchantCurrencyProvider;

  private final Provider<PaymentTransactionUseCase> getPaymentTransactionUseCaseProvider;

  public HistoryQrViewModel_Factory(Provider<GetPagedHistoryQr> getPagedHistoryQrProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<PaymentTransactionUseCase> getPaymentTransactionUseCaseProvider) {
    this.getPagedHistoryQrProvider = getPagedHistoryQrProvider;
    this.getMerchantCurrencyProvider = getMerchantCurrencyProvider;
    this.getPaymentTransactionUseCaseProvider = getPaymentTransactionUseCaseProvider;
  }

  @Override
  public HistoryQrViewModel get() {
    // Providers are read in constructor-argument order, and a new view model is built on every
    // call, so this factory keeps no instance.
    return newInstance(getPagedHistoryQrProvider.get(), getMerchantCurrencyProvider.get(), getPaymentTransactionUseCaseProvider.get());
  }

  public static HistoryQrViewModel_Factory create(
      Provider<GetPagedHistoryQr> getPagedHistoryQrProvider,
      Provider<GetMerchantCurrency> getMerchantCurrencyProvider,
      Provider<PaymentTransactionUseCase> getPaymentTransactionUseCaseProvider) {
    return new HistoryQrViewModel_Factory(getPagedHistoryQrProvider, getMerchantCurrencyProvider, getPaymentTransactionUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the arguments must follow HistoryQrViewModel's constructor
   * order.
   */
  public static HistoryQrViewModel newInstance(GetPagedHistoryQr getPagedHistoryQr,
      GetMerchantCurrency getMerchantCurrency, PaymentTransactionUseCase getPaymentTransactionUseCase) {
    return new HistoryQrViewModel(getPagedHistoryQr, getMerchantCurrency, getPaymentTransactionUseCase);
  }
}
