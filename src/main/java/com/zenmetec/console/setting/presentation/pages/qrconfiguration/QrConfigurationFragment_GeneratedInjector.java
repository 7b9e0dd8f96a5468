/*
 * Declares the method Hilt calls to inject dependencies into QrConfigurationFragment.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

public interface QrConfigurationFragment_GeneratedInjector {

  void injectQrConfigurationFragment(QrConfigurationFragment qrConfigurationFragment);
}
