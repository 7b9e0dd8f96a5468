/*
 * Response model whose single summary field may be absent or null.
 */
package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSummaryDto(
    @Json(name = "summary")
    val summary: SummaryDataDto?,
)
