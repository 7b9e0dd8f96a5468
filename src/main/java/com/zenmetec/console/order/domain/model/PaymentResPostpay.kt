/*
 * Post-pay response wrapping a status code, message and PaymentData payload, all nullable.
 */
package com.zenmetec.console.order.domain.model

data class PaymentResPostpay(
    val code: Int?,
    val `data`: PaymentData?,
    val message: String?
)
