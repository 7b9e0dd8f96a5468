/*
 * Refundable and already refunded amounts for one payment, both nullable.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Refunds(
    val refundableAmount: Double?,
    val refundedAmount: Double?
)
