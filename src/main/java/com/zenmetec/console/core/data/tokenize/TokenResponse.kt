package com.zenmetec.console.core.data.tokenize

import com.squareup.moshi.JsonClass

/**
 * The body of the token refresh call; the JSON field "token" is required.
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    val token: String,
)
