/*
 * Describes one payment type. Every property is nullable and defaults to null, so the object can
 * be built from JSON that leaves out any key.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeDto(
    val id: Int? = null,
    val paymentCategoryId: String? = null,
    val paymentName: String? = null,
    val paymentCode: String? = null,
    val paymentDisplayName: String? = null,
    val imageUrl: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val paymentSequence: Int? = null,
    val active: Boolean? = null,
    val deleted: Boolean? = null,
)
