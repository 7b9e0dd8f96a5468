/*
 * Declares a single method that receives a QrSettingMiddlewarePreviewBottomSheet so its
 * dependencies can be injected into it.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets;

public interface QrSettingMiddlewarePreviewBottomSheet_GeneratedInjector {
  void injectQrSettingMiddlewarePreviewBottomSheet(QrSettingMiddlewarePreviewBottomSheet qrSettingMiddlewarePreviewBottomSheet);
}
