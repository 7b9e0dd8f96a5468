package com.zenmetec.console.domain.model.access_token

import com.squareup.moshi.JsonClass

/**
 * Moshi generates TokenResponseJsonAdapter for this class. In JSON, message and status must be
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    val data: Data? = null,
    val message: String,
    val status: Int
)
