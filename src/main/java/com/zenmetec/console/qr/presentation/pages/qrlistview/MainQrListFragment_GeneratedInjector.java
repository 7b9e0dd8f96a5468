/*
 * Declares the single method that fills a MainQrListFragment's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

public interface MainQrListFragment_GeneratedInjector {
  void injectMainQrListFragment(MainQrListFragment mainQrListFragment);
}
