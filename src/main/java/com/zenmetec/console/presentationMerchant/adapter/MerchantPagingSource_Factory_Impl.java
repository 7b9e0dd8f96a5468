/*
 * Adapts MerchantPagingSource_Factory to the MerchantPagingSource.Factory interface, so callers
 * ask for a source through createFactory and the call is forwarded unchanged to the delegate's
 * get.
 */
package com.zenmetec.console.presentationMerchant.adapter;

import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchantPagingSource_Factory_Impl implements MerchantPagingSource.Factory {
  private final MerchantPagingSource_Factory delegateFactory;

  MerchantPagingSource_Factory_Impl(MerchantPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MerchantPagingSource createFactory(int randomNo, OrderDetailBody request,
      TransactionDetailsAdapter transactionDetailsAdapter,
      Function1<? super Boolean, Unit> progressBar) {
    return delegateFactory.get(randomNo, request, transactionDetailsAdapter, progressBar);
  }

  public static Provider<MerchantPagingSource.Factory> create(
      MerchantPagingSource_Factory delegateFactory) {
    // InstanceFactory returns this one Impl on each get, so every injection point of the Factory
    // interface shares the same delegate.
    return InstanceFactory.create(new MerchantPagingSource_Factory_Impl(delegateFactory));
  }
}
