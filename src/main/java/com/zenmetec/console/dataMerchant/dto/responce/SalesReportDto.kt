/*
 * Wraps an OrdersDto payload with a message, an Int status and a Long timestamp; each is null when
 * absent from the JSON.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesReportDto(
    @field:Json(name = "data")
    val data: OrdersDto?,

    @field:Json(name = "message")
    val message: String?,

    @field:Json(name = "status")
    val status: Int?,

    @field:Json(name = "timestamp")
    val timestamp: Long?
)
