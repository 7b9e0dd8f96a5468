/*
 * Turns a Retrofit HttpException into DataResult.Failed with the HTTP status code. The message
 * comes from the error body when one is present, and otherwise from the exception.
 */
package com.zenmetec.console.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.ErrorResponseDTO
import retrofit2.HttpException

fun <Rezult> HttpException.handle() : DataResult.Failed<Rezult> {
    val moshi = Moshi.Builder()
        .build()

    val jsonAdapter: JsonAdapter<ErrorResponseDTO> = moshi.adapter(ErrorResponseDTO::class.java)

    val jsonError = this.response()?.errorBody()?.string()
    if (!jsonError.isNullOrEmpty()) {
        // A body starting with { is parsed with Moshi, and a failed parse ends as an empty
        // message. Any other non-empty body is wrapped in an ErrorResponseDTO directly.
        val errorModel: ErrorResponseDTO? = if (jsonError.startsWith("{")) {
            runCatching { jsonAdapter.fromJson(jsonError) }.getOrNull()
        } else {
            ErrorResponseDTO(0, jsonError)
        }
        return DataResult.Failed(
            code = this.code(),
            message = errorModel?.message.orEmpty()
        )
    } else {
        return DataResult.Failed(
            code = this.code(),
            message = this.message()
        )
    }
}
