/*
 * Carries the body of a terminal payment request, which Moshi turns into JSON through its
 * generated adapter, with every field required.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminalPaymentRequest(
    val amount: Double,
    val currency: String,
    val transactionId: String,
    val paymentGatewayCode: String,
    val referenceNumber: String,
    val callbackUrl: String,
    val metadata: Metadata
)
