/*
 * Single entry point that injects dependencies into a PrinterNotFoundBottomSheet.
 */
package com.zenmetec.console.report.presentation.ui.bottomsheet;

public interface PrinterNotFoundBottomSheet_GeneratedInjector {
  void injectPrinterNotFoundBottomSheet(PrinterNotFoundBottomSheet bottomSheetPrinterNotFound);
}
