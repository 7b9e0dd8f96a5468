/*
 * Declares the method through which a MerchantConsoleFragment instance receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

public interface MerchantConsoleFragment_GeneratedInjector {
  void injectMerchantConsoleFragment(MerchantConsoleFragment merchantConsoleFragment);
}
