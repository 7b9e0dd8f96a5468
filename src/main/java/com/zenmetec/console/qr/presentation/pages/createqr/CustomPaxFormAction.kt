/*
 * Opens the sheet's custom pax form and sets selectPax to 0, which matches none of the chips 1 to
 * 12, so no preset stays highlighted.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState

internal class CustomPaxFormAction constructor(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val selectPax: MutableIntState
) : () -> Unit {
    override fun invoke() {
        sheet.openCustomPaxForm()
        QrConfigurationStateHelper.writeSelectPax(selectPax, 0)
    }
}
