/*
 * Creates PaymentDetailBottomSheet through its no-argument constructor, so get() yields a new
 * sheet on every call. create() instead returns a single factory instance, held in InstanceHolder
 * and initialized on first use.
 */
package com.zenmetec.console.qr.presentation.pages.paymentdetail;

import dagger.internal.Factory;

public final class PaymentDetailBottomSheet_Factory implements Factory<PaymentDetailBottomSheet> {
  @Override
  public PaymentDetailBottomSheet get() {
    return newInstance();
  }

  public static PaymentDetailBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDetailBottomSheet newInstance() {
    return new PaymentDetailBottomSheet();
  }

  private static final class InstanceHolder {
    private static final PaymentDetailBottomSheet_Factory INSTANCE = new PaymentDetailBottomSheet_Factory();
  }
}
