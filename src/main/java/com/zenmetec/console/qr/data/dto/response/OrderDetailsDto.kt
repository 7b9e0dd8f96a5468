/*
 * Bill contents: a nullable grand total, line items read from the JSON key items, and charges.
 */
package com.zenmetec.console.qr.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsDto(
    @Json(name = "grand_total")
    val grandTotal: Double?,
    @Json(name = "items")
    val orders: List<OrdersDto>?,
    val charges: List<ChargeDto>?
)
