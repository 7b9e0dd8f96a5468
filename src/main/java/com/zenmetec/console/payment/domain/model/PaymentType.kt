/*
 * Describes one payment method, read from JSON by Moshi.
 */
package com.zenmetec.console.payment.domain.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks any of these non-null fields, because none has a
 * default.
 */
@JsonClass(generateAdapter = true)
data class PaymentType(
    val id: Int,
    val paymentCategoryId: String,
    val paymentName: String,
    val paymentCode: String,
    val paymentDisplayName: String,
    val imageUrl: String,
    val paymentSequence: Int,
    val active: Boolean,
    val deleted: Boolean
)
