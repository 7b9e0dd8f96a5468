/*
 * Describes one cash payment; isOfflinePayment and paymentType map to snake_case JSON keys, while
 * the other fields keep their own names.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashPaymentDetail(
    @Json(name = "is_offline_payment")
    val isOfflinePayment: Boolean,
    @Json(name = "payment_type")
    val paymentType: String,
    val amount: Double,
    val paymentCode: String,
    val source: String
)
