/*
 * Display data for a payment type; each field defaults to an empty string.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
    val imageUrl: String? = "",
    val name: String? = "",
    val paymentType: String? = ""
)
