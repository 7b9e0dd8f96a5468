/*
 * Wraps a single required error body under the JSON key "errors".
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartconnectErrorDto(
    @Json(name = "errors")
    val errors: SmartconnectErrorBody
)
