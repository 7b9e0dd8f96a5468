/*
 * Declares the single method that injects dependencies into a PaymentDetailBottomSheet.
 */
package com.zenmetec.console.payment.presentation.detail;

public interface PaymentDetailBottomSheet_GeneratedInjector {
  void injectPaymentDetailBottomSheet(PaymentDetailBottomSheet paymentDetailBottomSheet);
}
