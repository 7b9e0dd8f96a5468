/*
 * Reacts to the current table detail state: loading starts the config, QR and table loads, and a
 * deleted QR is reported and closes the dialog.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.TableDetailState

/**
 * Handles TableDetailState changes from the observed state.
 */
fun handleTableDetailState(
    fragment: OrdersDetailsPostFragment,
    uiState: State<TableDetailState>,
    qrState: State<QrData?>
) {
    // Ready needs no action.
    when (uiState.value) {
        is TableDetailState.Loading -> {
            fragment.viewModel.loadConfig()
            fragment.viewModel.fetchQR(fragment.tableData?.tableNumber)
            fragment.callAPis(fragment.tableData?.tableNumber, fragment.tableData?.posSessionId)
        }
        is TableDetailState.Ready -> {
        }
        is TableDetailState.QRDeleted -> {
            // The deleted QR is reported only if the state still holds one; the dialog is
            // dismissed regardless.
            val qr = qrState.value
            qr?.let { fragment.onQrDeleted?.invoke(it) }
            fragment.dialog?.dismiss()
        }
    }
}
