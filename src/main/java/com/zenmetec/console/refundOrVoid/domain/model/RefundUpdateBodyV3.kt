/*
 * Refund update with a string order ID, an optional numeric amount and a required payment code.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class RefundUpdateBodyV3(
    var merchantKey: String = "",
    val orderId: String,
    val status: String,
    val amount: Double? = null,
    val reason: String,
    val paymentCode: String
)
