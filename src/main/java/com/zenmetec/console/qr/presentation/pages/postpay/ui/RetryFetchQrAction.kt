/*
 * Retries after a QR problem by reloading the table APIs and then fetching the QR again.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.QrData

/**
 * Action class for the retry fetch QR button.
 */
class RetryFetchQrAction(
    private val fragment: OrdersDetailsPostFragment,
    private val qrState: State<QrData?>
) : () -> Unit {

    override fun invoke() {
        // The APIs use the QR's table and session, while the refetch uses the fragment's table
        // number.
        fragment.callAPis(qrState.value?.tableNo, qrState.value?.posSessionId)
        fragment.viewModel.fetchQR(fragment.tableData?.tableNumber)
    }
}
