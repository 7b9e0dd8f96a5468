/*
 * Has the same response shape as ReportSummaryDto, except that its data key holds an OrdersDto
 * instead of a SummaryDto; every field is nullable.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesReportDto(
    @Json(name = "data")
    val data: OrdersDto?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "timestamp")
    val timestamp: Long?
)
