/*
 * Holds a response envelope: a nullable DLSummaryDto payload under "data", plus a nullable
 * message, status code and timestamp.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryLaterSummaryDto(
    @Json(name = "data")
    val `data`: DLSummaryDto?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?
)
