/*
 * Builds MerchantPagingSource objects by pairing a TransactionDetailsUseCase taken from an
 * injected Provider with four values the caller supplies at creation time: randomNo, the
 * OrderDetailBody request, the TransactionDetailsAdapter and a progressBar callback that takes a
 * Boolean. get fetches the use case and hands everything to newInstance, which calls the
 * constructor.
 */
package com.zenmetec.console.presentationMerchant.adapter;

import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody;
import com.zenmetec.console.domainMerchant.useCases.TransactionDetailsUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchantPagingSource_Factory {
  private final Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider;

  public MerchantPagingSource_Factory(
      Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider) {
    this.transactionDetailsUseCaseProvider = transactionDetailsUseCaseProvider;
  }

  public MerchantPagingSource get(int randomNo, OrderDetailBody request,
      TransactionDetailsAdapter transactionDetailsAdapter,
      Function1<? super Boolean, Unit> progressBar) {
    // The use case is read from the provider on every call, so whether sources share one instance
    // depends on how that provider is bound.
    return newInstance(transactionDetailsUseCaseProvider.get(), randomNo, request, transactionDetailsAdapter, progressBar);
  }

  public static MerchantPagingSource_Factory create(
      Provider<TransactionDetailsUseCase> transactionDetailsUseCaseProvider) {
    return new MerchantPagingSource_Factory(transactionDetailsUseCaseProvider);
  }

  public static MerchantPagingSource newInstance(
      TransactionDetailsUseCase transactionDetailsUseCase, int randomNo, OrderDetailBody request,
      TransactionDetailsAdapter transactionDetailsAdapter,
      Function1<? super Boolean, Unit> progressBar) {
    return new MerchantPagingSource(transactionDetailsUseCase, randomNo, request, transactionDetailsAdapter, progressBar);
  }
}
