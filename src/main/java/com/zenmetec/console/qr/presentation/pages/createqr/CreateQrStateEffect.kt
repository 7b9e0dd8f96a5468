/*
 * Turns the current CreateQRState into actions on the sheet and its view model. Loading fetches
 * price tiers, the buffet flag and config. A selected printer type starts QR creation, unless the
 * type is NONE, in which case the printer-not-found sheet is shown instead. A created QR is handed
 * to onCreateSuccess and then the sheet closes. Each call acts only on the state read at that
 * moment.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.State
import com.zenmetec.console.core.constant.PrinterType

class CreateQrStateEffect(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val uiStateDelegate: State<CreateQRState>
) {

    fun run() {
        when (val state = uiStateDelegate.value) {
            is CreateQRState.Loading -> {
                sheet.viewModel.getPriceTierList()
                sheet.viewModel.isBuffetEnable()
                sheet.viewModel.loadConfig()
            }
            is CreateQRState.PrinterTypeSelected -> {
                if ((uiStateDelegate.value as CreateQRState.PrinterTypeSelected).type == PrinterType.NONE) {
                    sheet.showQrPrinterNotFoundBottomSheet()
                    // Returning here skips createQrCodes, so no QR is created while no printer is
                    // set.
                    return
                }

                sheet.viewModel.createQrCodes()
            }
            is CreateQRState.CreatedQrCode -> {
                val qr = (uiStateDelegate.value as CreateQRState.CreatedQrCode).qr

                // The copy keeps the same smartWebUrl, so the callback gets a new instance equal
                // to qr. If onCreateSuccess is null, the sheet still dismisses.
                sheet.onCreateSuccess?.invoke(qr.copy(smartWebUrl = qr.smartWebUrl))
                sheet.dismiss()
            }
            is CreateQRState.CreatedQrFailed -> {
            }

            else -> {

            }
        }
    }
}
