/*
 * Deletes whatever QR the Compose state holds when the delete button fires, with a fallback that
 * reports a missing QR.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.QrData

/**
 * Action class for delete QR button click.
 */
class DeleteQrAction(
    private val fragment: OrdersDetailsPostFragment,
    private val qrState: State<QrData?>
) : (QrData?) -> Unit {

    override fun invoke(data: QrData?) {
        // The click argument is ignored; the QR is read from qrState at click time.
        fragment.deleteQr(qrState.value, ShowQrNullErrorAction(fragment))
    }
}
