/*
 * Declares the single method that fills a QrPreviewBottomSheet's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet;

public interface QrPreviewBottomSheet_GeneratedInjector {
  void injectQrPreviewBottomSheet(QrPreviewBottomSheet qrPreviewBottomSheet);
}
