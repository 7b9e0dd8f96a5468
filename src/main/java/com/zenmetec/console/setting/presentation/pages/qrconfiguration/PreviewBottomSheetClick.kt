/*
 * Opens a QR preview bottom sheet on the fragment's child fragment manager and picks the sheet
 * from the printer type in the menu state.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.compose.runtime.State

import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingMiddlewarePreviewBottomSheet
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingPreviewBottomSheet

internal class PreviewBottomSheetClick(
    private val fragment: QrConfigurationFragment,
    private val menuState: State<QrMenuState?>,
) : () -> Unit {
    override fun invoke() {
        // The state is read on each click, so the sheet follows the latest menu state rather than
        // the one held at construction.
        val menu = menuState.value
        if (menu?.qrPrinterType == QRPrinterType.PrinterPDA) {
            QrSettingPreviewBottomSheet().show(fragment.childFragmentManager, "qr-preview")
        } else {
            // Any other printer type, and a null menu state, opens this sheet.
            QrSettingMiddlewarePreviewBottomSheet()
                .show(fragment.childFragmentManager, "qr-mid-preview")
        }
    }
}
