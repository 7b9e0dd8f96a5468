/*
 * Declares the component method that fills the injected fields of NewCashPaymentTypeBottomSheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

public interface NewCashPaymentTypeBottomSheet_GeneratedInjector {
  void injectNewCashPaymentTypeBottomSheet(NewCashPaymentTypeBottomSheet newCashPaymentTypeBottomSheet);
}
