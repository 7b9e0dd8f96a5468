/*
 * Two required strings, paymentCode and transactionId, read and written as JSON.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminalPaymentResponse(
    val paymentCode: String,
    val transactionId: String,
)
