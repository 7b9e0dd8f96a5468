/*
 * Declares the hook that injects dependencies into a FutureOrdersFragment instance.
 */
package com.zenmetec.console.order.presentation.page;

public interface FutureOrdersFragment_GeneratedInjector {
  void injectFutureOrdersFragment(FutureOrdersFragment futureOrdersFragment);
}
