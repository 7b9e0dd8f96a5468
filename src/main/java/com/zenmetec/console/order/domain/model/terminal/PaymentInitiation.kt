/*
 * Immutable value holding a payment code and a transaction id.
 */
package com.zenmetec.console.order.domain.model.terminal

data class PaymentInitiation(
    val paymentCode: String,
    val transactionId: String
)
