/*
 * Turns Retrofit responses and thrown errors into the ApiResponse cases: empty, success with a
 * body, or error with a code and a user-facing message. Error texts come from NetworkConstant,
 * except when the server's error body or the exception supplies its own message.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zenmetec.console.core.constant.NetworkConstant
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <Rezult> the type of the response object
 */
sealed class ApiResponse<Rezult>(data: Rezult? = null) {
    companion object {
        /**
         * The code is always null. Unknown host, timeout, interrupted-I/O and blank-message errors
         * get GENERAL_ERROR. That test runs first, so these IOException subtypes never reach
         * NETWORK_ERROR. Other IOExceptions get NETWORK_ERROR, and anything else keeps its own
         * message, e.g. IllegalStateException("bad") yields "bad".
         */
        fun <Rezult> create(error: Throwable): ApiErrorResponse<Rezult> {
            return ApiErrorResponse(
                code = null,
                message = if (error.message.isNullOrBlank() || (error is UnknownHostException || error is SocketTimeoutException || error is InterruptedIOException)) {
                    NetworkConstant.GENERAL_ERROR
                } else if (error is IOException) {
                    NetworkConstant.NETWORK_ERROR
                } else error.message
                    ?: NetworkConstant.GENERAL_ERROR
            )
        }

        fun <Rezult> create(response: Response<Rezult>): ApiResponse<Rezult> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A successful response with no body or with status 204 becomes ApiEmptyResponse.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                if (response.code() == 500) ApiErrorResponse(
                    response.code(),
                    NetworkConstant.SERVER_ERROR
                )
                else if (response.code() == 503) ApiErrorResponse(
                    response.code(),
                    NetworkConstant.SERVER_MAINTENANCE
                )
                else {
                    try {
                        // A missing error body turns into the text "null", and malformed JSON
                        // throws. Both end as JSON_PARSED_ERROR, as does a "message" that is not a
                        // string.
                        val error = response.errorBody()?.string().toString()
                        val moshi = Moshi.Builder().build()

                        val jsonAdapter =
                            moshi.adapter<Map<String, Any>>(
                                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                            )

                        val apiResponse = jsonAdapter.fromJson(error)

                        // E.g. 404 with {"message":"Not found"} yields ApiErrorResponse(404, "Not
                        // found").
                        ApiErrorResponse(response.code(), apiResponse?.get("message") as? String ?: NetworkConstant.JSON_PARSED_ERROR)
                    } catch (e: Exception) {
                        ApiErrorResponse(response.code(), NetworkConstant.JSON_PARSED_ERROR)
                    }
                }
            }
        }
        fun <Rezult> createSuccessResponse(body: Rezult): ApiSuccessResponse<Rezult> {
            return ApiSuccessResponse(body)
        }

        /**
         * Takes the message first and the code second, the reverse of the constructor's order.
         */
        fun <Rezult> createErrorResponse(errorMessage: String, code: Int?): ApiErrorResponse<Rezult> {
            return ApiErrorResponse(code, errorMessage)
        }

        fun <Rezult> createEmptyResponse(): ApiEmptyResponse<Rezult> {
            return ApiEmptyResponse()
        }
    }
}
