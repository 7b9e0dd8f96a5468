/*
 * Moshi request body of three strings; orderId may be omitted and then takes its declared default.
 */
package com.zenmetec.console.refundOrVoid.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpBody (
    val merchantKey : String,
    val orderId : String = "",
    val paymentCode : String
)
