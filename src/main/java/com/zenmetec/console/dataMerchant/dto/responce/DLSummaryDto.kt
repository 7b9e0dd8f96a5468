/*
 * Moshi maps the JSON key summary to a nullable list of DataDto entries.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DLSummaryDto(
    @Json(name = "summary")
    val summary: List<DataDto>?
)
