package com.zenmetec.console.core.networking

/**
 * Response of a successful call that carries a body.
 */
data class ApiSuccessResponse<Rezult>(val body: Rezult) : ApiResponse<Rezult>()
