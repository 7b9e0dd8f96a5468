/*
 * Refund update with the same fields as V3, except that payment code, passcode and OTP may each be
 * null.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class RefundUpdateBodyV4(
    var merchantKey: String = "",
    val orderId: String,
    val status: String,
    val amount: Double? = null,
    val reason: String,
    val paymentCode: String?,
    val passcode: String?,
    val otp: String?
)
