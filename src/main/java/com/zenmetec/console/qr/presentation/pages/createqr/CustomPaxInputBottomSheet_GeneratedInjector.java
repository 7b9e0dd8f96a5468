/*
 * Entry point through which a CustomPaxInputBottomSheet receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface CustomPaxInputBottomSheet_GeneratedInjector {
  void injectCustomPaxInputBottomSheet(CustomPaxInputBottomSheet customPaxInputBottomSheet);
}
