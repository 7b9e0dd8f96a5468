/*
 * Request body for the OTP check call; only merchantKey has a default and can be reassigned.
 */
package com.zenmetec.console.refundOrVoid.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOtp(
    var merchantKey: String = "",
    val orderId: String,
    val otp: String,
    val paymentCode: String,
)
