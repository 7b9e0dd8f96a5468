/*
 * Moshi-mapped response envelope for a sales summary call; every field is nullable, so any key
 * missing from the JSON arrives as null.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesSummaryDto(
    @Json(name = "data")
    val data: AllSummaryDto?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?
)
