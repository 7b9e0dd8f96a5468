/*
 * Moshi codegen model of an error body: JSON key "status" fills status, and missing keys default
 * to 0 and an empty string.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponseDTO(
    @Json(name = "status") val status: Int = 0,
    val message: String? = ""
)
