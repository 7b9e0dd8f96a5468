/*
 * One transaction record parsed from JSON. Amounts and timestamps are kept as raw strings. Every
 * field is nullable, so a missing key gives null rather than a failure.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestTransactionDto(
    val appType: String?,
    val createdAt: String?,
    val id: Int?,
    val merchantKey: String?,
    val paidAmount: String?,
    val payments: List<PaymentDetail>?,
    val posSessionId: String?,
    val qrId: Int?,
    val qrToken: String?,
    val requestAmount: String?,
    val restaurantId: Int?,
    val tableNo: String?,
    val totalBillAmount: String?,
    val totalDiscountAmount: String?,
    val totalTax: String?,
    val transactionId: String?
)
