/*
 * Holds the order ID and amount that InitiatePayment sends to the repository and writes to the
 * log.
 */
package com.zenmetec.console.order.domain.usecase.terminal

data class InitiatePaymentParam(
    val orderId: String,
    val amount: Double,
)
