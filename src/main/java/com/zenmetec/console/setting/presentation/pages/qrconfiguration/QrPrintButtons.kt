/*
 * Draws the QR settings print actions: a preview button that always shows and a test print button
 * that depends on the printer type. Both click handlers get the State object itself, so they read
 * its value when tapped.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.presentation.pages.composecomponent.PrimaryButton

import com.zenmetec.console.weblate.R

// The test print button is hidden for middleware printers.
@Composable
internal fun LazyItemScope.QrPrintButtons(
    fragment: QrConfigurationFragment,
    menuState: State<QrMenuState?>,
) {
    PrimaryButton(
        fragment.resources.getString(R.string.qr_print_setting_preview),
        false,
        onClick = PreviewBottomSheetClick(fragment, menuState),
    )
    val menu = menuState.value
    // A null menu state passes this check. The test print button then shows, while the preview
    // opens the middleware sheet.
    if (menu?.qrPrinterType != QRPrinterType.Middleware) {
        PrimaryButton(
            fragment.resources.getString(R.string.qr_print_setting_test_print),
            false,
            com.zenmetec.console.setting.presentation.R.drawable.ic_printer_primary,
            PrintTestQrClick(fragment, menuState),
        )
    }
}
