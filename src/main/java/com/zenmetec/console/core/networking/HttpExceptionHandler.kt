/*
 * Turns a Retrofit HttpException into DataResult.Failed, using the HTTP status code and a message
 * taken from the error body. Both functions read the body once. A body starting with "{" is parsed
 * as JSON, any other non-empty body becomes the message as it stands, and an absent or empty body
 * falls back to the exception's own message.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException

inline fun <Rezult> HttpException.handle(): DataResult.Failed<Rezult> {
    val moshi = Moshi.Builder().build()
    val jsonAdapter: JsonAdapter<ErrorResponseDTO> = moshi.adapter(ErrorResponseDTO::class.java)
    // string() consumes the OkHttp body, so it is read here once and only this local value is used
    // afterwards.
    val errorBody: String? = response()?.errorBody()?.string()

    if (!errorBody.isNullOrEmpty()) {
        // Only bodies starting with "{" are parsed. Malformed JSON gives an empty message instead
        // of falling back to the raw text.
        val errorDTO = if (errorBody.startsWith("{")) {
            runCatching { jsonAdapter.fromJson(errorBody) }.getOrNull()
        } else {
            ErrorResponseDTO(
                status = 0,
                message = errorBody
            )
        }

        return DataResult.Failed(
            code = code(),
            message = errorDTO?.message ?: ""
        )
    }

    return DataResult.Failed(
        code = code(),
        message = message()
    )
}

inline fun <Rezult> HttpException.handleForSmartconnect() : DataResult.Failed<Rezult> {
    val moshi = Moshi.Builder().build()
    val jsonAdapter: JsonAdapter<SmartconnectErrorDto> = moshi.adapter(SmartconnectErrorDto::class.java)
    // Same body handling as handle, but the message comes from the nested errors object.
    val errorBody: String? = response()?.errorBody()?.string()

    if (!errorBody.isNullOrEmpty()) {
        val errorDTO = if (errorBody.startsWith("{")) {
            // Unlike in handle, a parse exception here is not caught and reaches the caller.
            jsonAdapter.fromJson(errorBody)
        } else {
            SmartconnectErrorDto(
                errors = SmartconnectErrorBody(
                    name = "Error",
                    message = errorBody,
                    0
                )
            )
        }

        return DataResult.Failed(
            code = code(),
            message = errorDTO?.errors?.message ?: ""
        )
    }

    return DataResult.Failed(
        code = code(),
        message = message()
    )
}
