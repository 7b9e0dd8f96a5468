/*
 * Carries refund totals; both amounts are non-null, so JSON lacking either fails to parse.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundDto(
    val refundedAmount: Double,
    val refundableAmount: Double
)
