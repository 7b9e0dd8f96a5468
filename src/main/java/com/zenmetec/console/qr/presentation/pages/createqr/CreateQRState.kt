/*
 * A closed set of create-QR states. The objects Loading and CreatingQrCode carry no data. The data
 * classes carry the created QR, a failure message or the chosen printer type.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.qr.domain.model.QrData

sealed class CreateQRState {

    object Loading : CreateQRState()

    data class CreatedQrCode(val qr: QrData) : CreateQRState()
    data class CreatedQrFailed(val message: String) : CreateQRState()
    data class PrinterTypeSelected(val type: PrinterType) : CreateQRState()

    object CreatingQrCode : CreateQRState()
}
