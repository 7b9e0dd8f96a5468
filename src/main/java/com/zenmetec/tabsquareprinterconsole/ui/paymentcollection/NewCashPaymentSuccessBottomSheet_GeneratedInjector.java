/*
 * Declares the component method that fills the injected fields of an existing
 * NewCashPaymentSuccessBottomSheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

public interface NewCashPaymentSuccessBottomSheet_GeneratedInjector {
  void injectNewCashPaymentSuccessBottomSheet(
      NewCashPaymentSuccessBottomSheet newCashPaymentSuccessBottomSheet);
}
