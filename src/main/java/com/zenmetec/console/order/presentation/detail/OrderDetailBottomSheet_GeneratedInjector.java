/*
 * Declares the hook that injects dependencies into an OrderDetailBottomSheet instance.
 */
package com.zenmetec.console.order.presentation.detail;

public interface OrderDetailBottomSheet_GeneratedInjector {
  void injectOrderDetailBottomSheet(OrderDetailBottomSheet orderDetailBottomSheet);
}
