/*
 * Payment record for a table session; every field, including the nested Payment, may be null.
 */
package com.zenmetec.console.order.domain.model

data class PaymentData(
    val orderTime: String?,
    val payment: Payment?,
    val sessionId: String?,
    val tableNumber: String?,
    val tableStatus: String?
)
