/*
 * Wraps data with an invoke status and an optional error for the success, error and loading
 * states. Every state carries data, so error and loading callers must supply some value.
 */
package com.zenmetec.console.core.networking

data class ApiResult<Rezult>(
    val status: InvokeStatus,
    val data: Rezult,
    val error: ErrorResponse?
) {
    companion object {
        fun <Rezult> success(data: Rezult): ApiResult<Rezult> {
            return ApiResult(
                status = InvokeSuccess,
                data = data,
                error = null
            )
        }

        /**
         * A null error message is stored as an empty string.
         */
        fun <Rezult> error(error: String?, code: Int?, data: Rezult): ApiResult<Rezult> {
            return ApiResult(
                status = InvokeError,
                data = data,
                error = ErrorResponse(error.orEmpty(),code)
            )
        }

        fun <Rezult> loading(data: Rezult): ApiResult<Rezult> {
            return ApiResult(
                status = InvokeLoading,
                data = data,
                error = null
            )
        }
    }
}
