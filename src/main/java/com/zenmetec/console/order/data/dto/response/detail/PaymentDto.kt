/*
 * Holds one payment record decoded from JSON through Moshi. Every property is nullable, so a key
 * missing from the payload leaves that property null instead of failing the read.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    val amount: Double?,
    val amountFloat: Double?,
    val createdBy: Int?,
    val createdByStaffId: Int?,
    val createdDate: String?,
    val customerId: Int?,
    val id: Int?,
    val isOffline: Boolean?,
    val paymentId: Int?,
    val paymentType: String?,
    val postPaymentType: String?,
    val status: Int?,
    val transactionId: String?
)
