/*
 * Declares the single method that fills a QRListFragment's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

public interface QRListFragment_GeneratedInjector {
  void injectQRListFragment(QRListFragment qRListFragment);
}
