/*
 * Lists the QR history screen states: payment or QR lists, a page index, an end-reached flag,
 * loading of a page, and an error whose message may be null.
 */
package com.zenmetec.console.qr.presentation.pages.history

import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr

sealed class QRHistoryState {
    data class PaymentList(val list: List<PaymentTransactionItems>) : QRHistoryState()
    data class QRList(val list: List<HistoryQr>) : QRHistoryState()
    data class Page(val index: Int): QRHistoryState()
    data class EndReached(val state: Boolean): QRHistoryState()
    data class Loading(val pageIndex: Int): QRHistoryState()
    data class Error(val error: String?): QRHistoryState()
}
