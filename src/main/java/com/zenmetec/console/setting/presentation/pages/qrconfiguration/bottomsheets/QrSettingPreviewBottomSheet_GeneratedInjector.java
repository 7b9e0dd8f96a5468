/*
 * Declares one method that takes a QrSettingPreviewBottomSheet so its dependencies can be injected
 * into it.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets;

public interface QrSettingPreviewBottomSheet_GeneratedInjector {
    void injectQrSettingPreviewBottomSheet(QrSettingPreviewBottomSheet qrSettingPreviewBottomSheet);
}
