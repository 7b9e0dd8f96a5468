/*
 * Holds a merchant key, written as merchant_key in JSON, plus a list of cash payments.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashCollectionRequestDto(
    @Json(name = "merchant_key")
    val merchantKey: String,
    val payments: List<CashPaymentDetail>
)
