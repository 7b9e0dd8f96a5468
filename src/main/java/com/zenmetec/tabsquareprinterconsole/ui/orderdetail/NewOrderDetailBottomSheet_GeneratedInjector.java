/*
 * Declares the component method that fills the injected fields of NewOrderDetailBottomSheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail;

public interface NewOrderDetailBottomSheet_GeneratedInjector {
  void injectNewOrderDetailBottomSheet(NewOrderDetailBottomSheet newOrderDetailBottomSheet);
}
