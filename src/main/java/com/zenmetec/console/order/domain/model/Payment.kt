/*
 * Holds payment balance, currency and amount, all as nullable strings.
 */
package com.zenmetec.console.order.domain.model

data class Payment(
    val balanceAmount: String?,
    val currency: String?,
    val paymentAmount: String?
)
