/*
 * Asks the sheet's view model to fetch the QR printer; for a static QR this happens
 * unconditionally, while a dynamic QR must first have a pax count.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

internal class FetchPrinterAction constructor(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val isStaticQR: State<Boolean>,
    private val selectPax: MutableIntState,
    private val customPax: State<Int>
) : () -> Unit {
    override fun invoke() {
        val isStatic = QrConfigurationStateHelper.readIsStaticQR(isStaticQR)
        if (!isStatic) {
            // The pax count can come from a preset chip (selectPax not 0) or from the custom form
            // (customPax not 0); when both are 0, nothing is fetched.
            val valid = QrConfigurationStateHelper.readSelectPax(selectPax) !=0 || QrConfigurationStateHelper.readCustomPax(customPax)!=0
            if (valid) {
                sheet.viewModel.fetchQrPrinter()
            }
        } else {
            sheet.viewModel.fetchQrPrinter()
        }
    }
}
