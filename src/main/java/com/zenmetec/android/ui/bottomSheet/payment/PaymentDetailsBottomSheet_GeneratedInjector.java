/*
 * Declares the single method for injecting dependencies into an existing
 * PaymentDetailsBottomSheet.
 */
package com.zenmetec.android.ui.bottomSheet.payment;

public interface PaymentDetailsBottomSheet_GeneratedInjector {
  void injectPaymentDetailsBottomSheet(PaymentDetailsBottomSheet paymentDetailsBottomSheet);
}
