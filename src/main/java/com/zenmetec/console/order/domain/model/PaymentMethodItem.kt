/*
 * Pairs a payment type with its amount, both as non-null strings.
 */
package com.zenmetec.console.order.domain.model

data class PaymentMethodItem(
    val type: String,
    val amount: String
)
