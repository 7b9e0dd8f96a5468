/*
 * Refund update request; merchantKey stays reassignable after construction, and amount is optional
 * text.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class RefundUpdateBody(
    var merchantKey: String = "",
    val orderId: Int,
    val reason: String,
    val status: String,
    val amount: String? = null
)
