/*
 * Holds one payment entry of an order, and its JSON keys match the property names.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPaymentDto(
    @field:Json(name = "paymentType")
    val paymentType: String?,
    @field:Json(name = "paymentDisplayName")
    val paymentDisplayName: String?,
)
