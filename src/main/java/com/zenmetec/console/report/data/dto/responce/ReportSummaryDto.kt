/*
 * Holds one JSON response object: an optional SummaryDto payload plus message, status and
 * timestamp, each null when its key is missing.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportSummaryDto(
    @Json(name = "data")
    val data: SummaryDto?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?
)
