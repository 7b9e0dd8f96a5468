/*
 * Holds one payment record as nineteen nullable properties, with amounts and timestamps kept as
 * strings, so any key missing from the JSON becomes null.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's codegen for an adapter whose name table must list these same property names.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetail(
    val billInfoId: Int?,
    val createdAt: String?,
    val customerId: Int?,
    val id: Int?,
    val paidAmount: String?,
    val paidAt: String?,
    val paymentCode: String?,
    val paymentReferenceId: String?,
    val paymentType: String?,
    val posStatus: String?,
    val promotion: Int?,
    val requestAmount: String?,
    val spSessionId: String?,
    val status: String?,
    val tipAmount: String?,
    val tipMetadata: TipMetadata?,
    val totalCommissionFees: String?,
    val transferAmount: String?,
    val updatedAt: String?
)
