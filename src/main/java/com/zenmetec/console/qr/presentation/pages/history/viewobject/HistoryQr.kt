/*
 * Items for a history list: each entry is either a Content row for one QR order or a Header
 * holding a timeline label.
 */
package com.zenmetec.console.qr.presentation.pages.history.viewobject

import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import java.util.Date

sealed class HistoryQr {
    data class Content(
        val id: String,
        val tableNumber: String,
        val createDate: Date?,
        val orderType: OrderType
    ) : HistoryQr()

    data class Header(
        val timeline: String
    ) : HistoryQr()
}
