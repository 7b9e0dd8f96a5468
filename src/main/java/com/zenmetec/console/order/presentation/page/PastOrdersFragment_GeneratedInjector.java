/*
 * Declares the hook that injects dependencies into a PastOrdersFragment instance.
 */
package com.zenmetec.console.order.presentation.page;

public interface PastOrdersFragment_GeneratedInjector {
  void injectPastOrdersFragment(PastOrdersFragment pastOrdersFragment);
}
