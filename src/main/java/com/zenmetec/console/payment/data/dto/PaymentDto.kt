/*
 * Holds one payment as read from JSON. Only transactionId may be null, and refunds and payment
 * method details are nested objects.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    val paymentCode: String,
    val transactionId: String?,
    val currency: String,
    val paymentAmount: Double,
    val createdAt: String,
    val source: String,
    val paymentStatus: String,
    val refunds: RefundDto,
    val paymentMethodDetails: PaymentMethodDto
)
