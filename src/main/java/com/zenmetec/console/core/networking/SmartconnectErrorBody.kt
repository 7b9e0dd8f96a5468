/*
 * Describes an error entry with a name, a message and an integer code, all required.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartconnectErrorBody(
    @Json(name = "name")
    val name: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "code")
    val code: Int
)
