/*
 * Entry point through which a TableNumberInputBottomSheet receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface TableNumberInputBottomSheet_GeneratedInjector {
  void injectTableNumberInputBottomSheet(TableNumberInputBottomSheet tableNumberInputBottomSheet);
}
