/*
 * Moshi model that reads the JSON accessToken field into token.
 */
package com.zenmetec.console.core.data.tokenize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartPayTokenResponse(
    @Json(name = "accessToken")
    val token: String,
)
