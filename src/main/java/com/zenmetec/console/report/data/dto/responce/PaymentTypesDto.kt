/*
 * Wraps one optional TypeDto read from the JSON key payments.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypesDto(
    @Json(name = "payments")
    val paymentType: TypeDto?
)
