/*
 * Moshi's generated adapter maps the JSON key summary to one nullable summary object.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSummaryDto(
    @Json(name = "summary")
val summary: SummaryDataDto?
)
