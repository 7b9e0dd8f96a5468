/*
 * Holds a sales summary response with nullable data, message, status and timestamp, serialized by
 * SalesSummaryDtoJsonAdapter under the names given in @Json.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesSummaryDto(
    @Json(name = "data")
    val `data`: AllSummaryDto?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?
)
