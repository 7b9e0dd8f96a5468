/*
 * Declares the method through which an OrdersDetailsPostFragment receives its injected
 * dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui;

public interface OrdersDetailsPostFragment_GeneratedInjector {
  void injectOrdersDetailsPostFragment(OrdersDetailsPostFragment ordersDetailsPostFragment);
}
