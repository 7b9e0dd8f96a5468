/*
 * Declares the hook that fills a PinVerificationFragment's injected fields.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet;

public interface PinVerificationFragment_GeneratedInjector {
  void injectPinVerificationFragment(PinVerificationFragment pinVerificationFragment);
}
