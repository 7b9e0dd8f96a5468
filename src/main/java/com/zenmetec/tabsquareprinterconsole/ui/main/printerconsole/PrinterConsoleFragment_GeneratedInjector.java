/*
 * Declares the hook that injects dependencies into an existing PrinterConsoleFragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

public interface PrinterConsoleFragment_GeneratedInjector {
  void injectPrinterConsoleFragment(PrinterConsoleFragment printerConsoleFragment);
}
