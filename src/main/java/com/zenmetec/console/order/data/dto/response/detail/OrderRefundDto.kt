/*
 * Holds one refund record; every field is nullable, so any key may be missing or null in the JSON.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRefundDto(
    val id: Long?,
    val refundType: String?,
    val amount: Double?,
    val paymentCode: String?,
    val status: String?,
    val refundReason: String?,
    val refundDate: String?,
    val storeId: Long?
)
