/*
 * Response model holding an optional list of DataDto entries under summary.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DLSummaryDto(
    @Json(name = "summary")
    val summary: List<DataDto>?,
)
