/*
 * Entry point through which a CreateQrTableNumberBottomSheet receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

public interface CreateQrTableNumberBottomSheet_GeneratedInjector {
  void injectCreateQrTableNumberBottomSheet(CreateQrTableNumberBottomSheet createQrTableNumberBottomSheet);
}
