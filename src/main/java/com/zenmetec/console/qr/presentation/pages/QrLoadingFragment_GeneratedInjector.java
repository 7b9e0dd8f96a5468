/*
 * Entry point through which a QrLoadingFragment receives its injected dependencies.
 */
package com.zenmetec.console.qr.presentation.pages;

public interface QrLoadingFragment_GeneratedInjector {
  void injectQrLoadingFragment(QrLoadingFragment qrLoadingFragment);
}
