/*
 * Holds one payment transaction parsed by Moshi; every property is nullable, so absent or null
 * JSON keys become null rather than failing.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionDto(
    val id: Int?,
    val amountPaid: Double?,
    val paidAt: String?,
    val paymentCode: String?,
    val paymentReferenceId: String?,
    val paymentType: String?,
    val tableNo: String?,
    val totalBillAmount: Double?,
    val paymentStatus: String?
)
