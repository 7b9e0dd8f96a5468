/*
 * Carries one payment record of amounts, identifiers and status strings. Every property is
 * nullable, so any key that is missing or null in the JSON yields null.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPaymentDto(
    val amountPaid: Double?,
    val currency: String?,
    val grandTotal: Double?,
    val merchantKey: String?,
    val orderId: String?,
    val paidAt: String?,
    val pax: Int?,
    val paymentRef: String?,
    val remainingBalance: Double?,
    val remarks: String?,
    val restaurantId: String?,
    val sessionNo: String?,
    val status: String?,
    val tableNo: String?,
    val tipsPaid: Double?,
    val totalCharge: Double?,
    val totalDiscount: Double?,
    val totalItemsAmount: Double?,
    val totalTax: Double?
)
