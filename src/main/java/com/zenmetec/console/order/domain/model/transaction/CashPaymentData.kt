/*
 * Immutable, non-null record of a cash payment's table, order, amount, code and source.
 */
package com.zenmetec.console.order.domain.model.transaction

data class CashPaymentData(
    val tableName: String,
    val orderId: String,
    val paymentType: String,
    val amount: Double,
    val paymentCode: String,
    val source: String
)
