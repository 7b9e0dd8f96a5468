/*
 * Error message and optional code carried inside ApiResult; the message defaults to empty.
 */
package com.zenmetec.console.core.networking

data class ErrorResponse(
    val error: String = "",
    val code: Int?
)
