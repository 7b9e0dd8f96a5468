/*
 * Declares the method Hilt calls to inject dependencies into QrConfigurationActivity.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

public interface QrConfigurationActivity_GeneratedInjector {

  void injectQrConfigurationActivity(QrConfigurationActivity qrConfigurationActivity);
}
