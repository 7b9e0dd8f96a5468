/*
 * Moshi-serializable error body with result, code and message keys, defaulting to false, zero and
 * empty.
 */
package com.zenmetec.network.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkError(
	@Json(name = "result") val result: Boolean = false,
	@Json(name = "code") val code: Int = 0,
	@Json(name = "message") val message: String = ""
)
