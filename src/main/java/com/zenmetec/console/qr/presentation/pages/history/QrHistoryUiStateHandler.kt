/*
 * Turns the observed QRHistoryState into UI data. A Loading state makes the fragment's view model
 * load the page it names and fetch the merchant currency. PaymentList and QRList states copy their
 * lists into the matching mutable state. Any other state is ignored, so the lists keep their
 * previous contents.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr

import timber.log.Timber

internal class QrHistoryUiStateHandler(
    private val fragment: HistoryQrListFragment,
    private val uiStateDelegate: State<QRHistoryState>,
    private val paymentListDelegate: MutableState<List<PaymentTransactionItems>>,
    private val qrListDelegate: MutableState<List<HistoryQr>>
) {
    fun handle() {
        when (val s = uiStateDelegate.value) {
            is QRHistoryState.Loading -> {
                with(fragment.viewModel) {
                    loadData(s.pageIndex)
                    getMerchantCurrency()
                }
            }

            is QRHistoryState.PaymentList -> paymentListDelegate.value = s.list
            is QRHistoryState.QRList -> {
                qrListDelegate.value = s.list
                Timber.tag("http loan transaction").d("ui data qr " + qrListDelegate.value)
            }
            else -> {}
        }
    }
}
