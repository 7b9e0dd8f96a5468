/*
 * Declares the single method that injects dependencies into a PaymentHistoryFragment.
 */
package com.zenmetec.console.payment.presentation.history;

public interface PaymentHistoryFragment_GeneratedInjector {
  void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment);
}
