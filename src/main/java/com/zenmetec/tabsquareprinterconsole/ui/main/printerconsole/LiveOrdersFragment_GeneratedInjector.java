/*
 * Declares the hook that injects dependencies into an existing LiveOrdersFragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

public interface LiveOrdersFragment_GeneratedInjector {
  void injectLiveOrdersFragment(LiveOrdersFragment liveOrdersFragment);
}
