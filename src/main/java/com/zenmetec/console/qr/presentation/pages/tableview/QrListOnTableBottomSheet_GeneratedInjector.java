/*
 * Declares the single method that fills a QrListOnTableBottomSheet's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

public interface QrListOnTableBottomSheet_GeneratedInjector {
  void injectQrListOnTableBottomSheet(QrListOnTableBottomSheet qrListOnTableBottomSheet);
}
