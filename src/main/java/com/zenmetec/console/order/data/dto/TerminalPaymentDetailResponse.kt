/*
 * Holds a terminal payment's details as Moshi decodes them from JSON.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null, and the JSON key paymentCode
 * fills code.
 */
@JsonClass(generateAdapter = true)
data class TerminalPaymentDetailResponse(
    @Json(name = "paymentCode") val code: String?,
    val paymentAmount: Double?,
    val paymentCurrency: String?,
    val paidAt: String?,
    val paymentStatus: String?,
    val transactionId: String?,
    val paymentMethodDetails: PaymentMethodDto?,
    val errorMessage: String?
)
