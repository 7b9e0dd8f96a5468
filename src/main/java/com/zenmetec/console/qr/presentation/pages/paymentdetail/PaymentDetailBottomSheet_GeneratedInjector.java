/*
 * Declares the method through which a PaymentDetailBottomSheet receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.paymentdetail;

public interface PaymentDetailBottomSheet_GeneratedInjector {
  void injectPaymentDetailBottomSheet(PaymentDetailBottomSheet paymentDetailBottomSheet);
}
