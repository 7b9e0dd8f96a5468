/*
 * Declares the method through which the dependency graph fills PrinterSettingActivity's injected
 * members.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

public interface PrinterSettingActivity_GeneratedInjector {
  void injectPrinterSettingActivity(PrinterSettingActivity printerSettingActivity);
}
