/*
 * Response body with optional tokenize data, a message and an integer status, with a Moshi adapter
 * generated for it.
 */
package com.zenmetec.console.domain.model.access_token

import com.squareup.moshi.JsonClass
import com.zenmetec.console.core.data.tokenize.TokenResponse as Data

@JsonClass(generateAdapter = true)
data class TokenResponse(
    val data: Data? = null,
    val message: String,
    val status: Int
)
