/*
 * Declares the method that injects dependencies into a CashPaymentTypeBottomSheet.
 */
package com.zenmetec.console.order.presentation.cashpayment;

public interface CashPaymentTypeBottomSheet_GeneratedInjector {
  void injectCashPaymentTypeBottomSheet(
      CashPaymentTypeBottomSheet cashPaymentTypeBottomSheet);
}
