/*
 * Refund input with the amount held as text; refundReason is nullable and optional.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class RefundRequest(
    val paymentCode: String,
    val refundAmount: String,
    val refundReason: String? = ""
)
