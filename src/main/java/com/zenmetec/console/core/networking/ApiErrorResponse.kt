/*
 * Holds the code and message fields of a JSON error through a Moshi-generated adapter, and error
 * returns the message whatever key is passed.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResponse<Rezult>(
	@Json(name = "code")
	val code: Int? = 0,
	@Json(name = "message")
	val message: String = "",
): ApiResponse<Rezult>(null) {
	fun error(key: String? = null): String {
		return message
	}
}
