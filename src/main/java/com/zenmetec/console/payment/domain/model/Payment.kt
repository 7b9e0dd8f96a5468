/*
 * Holds one payment record with no nullable fields, keeping paidAt as a Long and the refunded
 * amount apart from the amount.
 */
package com.zenmetec.console.payment.domain.model

data class Payment(
    val code: String,
    val transactionId: String,
    val amount: Double,
    val currency: String,
    val status: String,
    val paidAt: Long,
    val source: String,
    val method: String,
    val cardType: String,
    val last4Digits: String,
    val refundedAmount: Double,
)
