/*
 * Holds one payment entry from the listing; every property is nullable, so a JSON object missing
 * any of these keys still maps to an instance.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResult(
    val createdAt: String?,
    val currency: String?,
    val customer: Customer?,
    val paymentAmount: Double?,
    val paymentCode: String?,
    val paymentGateway: PaymentGateway?,
    val paymentStatus: String?,
    val refunds: Refunds?,
    val source: String?,
    val transactionId: String?,
    val updatedAt: String?
)
