/*
 * Moshi request body for a refund; the amount is a String, and refundReason is nullable with a
 * default.
 */
package com.zenmetec.console.refundOrVoid.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundRequestDto(
    val paymentCode :String,
    val refundAmount : String,
    val refundReason : String? = "",
    val deviceKey : String
)
