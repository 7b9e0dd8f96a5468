package com.zenmetec.console.report.domain.model

/**
 * Describes a payment method with its codes, display name, image URL, sequence number and active
 * and deleted flags.
 */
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
