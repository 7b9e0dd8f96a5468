/*
 * Describes a JSON reply holding a text message and an integer status, both required.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleResponseDto(
    @Json(name = "message")
    val message: String,
    @Json(name = "status")
    val status: Int
)
