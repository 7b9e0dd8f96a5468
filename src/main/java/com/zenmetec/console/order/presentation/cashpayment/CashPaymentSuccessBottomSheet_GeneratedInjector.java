/*
 * Declares the injection method that populates the injected members of a
 * CashPaymentSuccessBottomSheet.
 */
package com.zenmetec.console.order.presentation.cashpayment;

public interface CashPaymentSuccessBottomSheet_GeneratedInjector {
  void injectCashPaymentSuccessBottomSheet(
      CashPaymentSuccessBottomSheet cashPaymentSuccessBottomSheet);
}
