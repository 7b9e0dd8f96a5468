/*
 * Request body with three required fields whose JSON keys match the property names exactly.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseSmartwebOrderingRequestDto(
    @Json(name = "merchantKey")
    val merchantKey: String,

    @Json(name = "orderType")
    val orderType: Int,

    @Json(name = "pause")
    val pause: Boolean
)
