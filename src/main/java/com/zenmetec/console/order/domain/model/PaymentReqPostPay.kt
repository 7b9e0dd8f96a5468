/*
 * Carries a post-pay request for one table session, including the bill, pax and whether to close
 * the table.
 */
package com.zenmetec.console.order.domain.model

import com.squareup.moshi.Json

data class PaymentReqPostPay(
    val bill: Bill?,
    @Json(name = "close_table")
    val closeTable: Boolean,
    val items: List<Any> = emptyList(),
    val pax: Int,
    @Json(name = "session_id")
    val sessionId: String,
    @Json(name = "table_number")
    val tableNumber: String,
    @Json(name = "payment_type")
    val paymentType: String? = null,
    val paymentCode: String? = null,
    val source: String? = null
)
