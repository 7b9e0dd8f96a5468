/*
 * Holds post-pay order details for a table session. The @Json names map snake_case payload keys
 * onto camelCase properties, and every field may be null.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPayDto(
    @Json(name = "order_time") val orderTime: String?,
    val payment: PostPayPaymentDto?,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "table_number") val tableNumber: String?,
    @Json(name = "table_status") val tableStatus: String?
)
