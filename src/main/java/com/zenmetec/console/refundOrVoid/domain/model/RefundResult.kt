/*
 * Refund outcome carrying a refund code, message and status, all non-null.
 */
package com.zenmetec.console.refundOrVoid.domain.model

data class RefundResult(
    val refundCode: String,
    val message: String,
    val status : String
)
