/*
 * Declares the hook that injects dependencies into an existing OrderSettingsFragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

public interface OrderSettingsFragment_GeneratedInjector {
  void injectOrderSettingsFragment(OrderSettingsFragment orderSettingsFragment);
}
