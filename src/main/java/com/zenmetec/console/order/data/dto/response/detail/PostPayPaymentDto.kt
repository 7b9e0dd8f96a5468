/*
 * Holds a post-pay payment's balance, currency and payment amounts as nullable strings, read from
 * snake_case JSON keys.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPayPaymentDto(
    @Json(name = "balance_amount")
    val balanceAmount: String?,
    val currency: String?,
    @Json(name = "payment_amount")
    val paymentAmount: String?
)
