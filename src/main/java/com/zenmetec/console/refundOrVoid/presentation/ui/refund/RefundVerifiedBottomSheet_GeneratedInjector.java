/*
 * Declares the hook that fills a RefundVerifiedBottomSheet's injected fields.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund;

public interface RefundVerifiedBottomSheet_GeneratedInjector {
  void injectRefundVerifiedBottomSheet(RefundVerifiedBottomSheet refundVerifiedBottomSheet);
}
