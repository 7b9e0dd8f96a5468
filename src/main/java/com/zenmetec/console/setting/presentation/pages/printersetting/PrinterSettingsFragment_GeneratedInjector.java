/*
 * Declares the method through which the dependency graph fills PrinterSettingsFragment's injected
 * members.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

public interface PrinterSettingsFragment_GeneratedInjector {
  void injectPrinterSettingsFragment(PrinterSettingsFragment printerSettingsFragment);
}
