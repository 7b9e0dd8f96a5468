/*
 * Declares the hook through which Hilt injects a ComposedPrinterConsoleFragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order;

public interface ComposedPrinterConsoleFragment_GeneratedInjector {
  void injectComposedPrinterConsoleFragment(
      ComposedPrinterConsoleFragment composedPrinterConsoleFragment);
}
