/*
 * Wraps calls on an API object so that HTTP and network failures come back as DataResult values
 * instead of exceptions. Builder.build attaches the API. Each public suspend method runs the
 * caller's call and checks the status in the returned body: a status of 200 goes through the
 * caller's mapper, and any other status becomes Failed. HttpException and I/O exceptions are
 * turned into Failed results that carry a code and a message.
 */
package com.zenmetec.console.core.networking

import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ApiDataSource<API> {
    /**
     * Only Builder.build assigns this. While it is null, both public methods throw a plain
     * Exception, which the catch rethrows because it is neither an HttpException nor an
     * IOException.
     */
    private var api: API? = null

    /**
     * The mapper sees only the payload. For example, status 200 with data D becomes
     * Success(mapper(D)), and status 404 becomes Failed(404, message or empty).
     */
    suspend fun <DTO, Domain> safelyGetDataOnly(
        apiCall: suspend API.() -> ResponseDTO<DTO>,
        mapper: (DTO) -> Domain,
    ): DataResult<Domain> {
        return try {
            val myApi = api ?: throw Exception("Api Not Initialized yet")
            val response = myApi.apiCall()
            tryMapDTODataToDomainWith(response, mapper)
        } catch (e: Throwable) {
            // UnknownHostException, SocketTimeoutException and InterruptedIOException are all
            // IOException subclasses, so the second branch takes any IOException, and every other
            // throwable reaches the caller.
            when (e) {
                is HttpException -> handleHTTPException(e)
                is IOException, is UnknownHostException, is SocketTimeoutException, is java.io.InterruptedIOException -> handleOtherException(e)
                else -> throw e
            }
        }
    }

    /**
     * This follows the same flow as safelyGetDataOnly, but the mapper receives the whole
     * ResponseDTO so it can read fields beside data.
     */
    suspend fun <DTO, Domain> safelyGetDataWithParentResponse(
        apiCall: suspend API.() -> ResponseDTO<DTO>,
        mapper: (ResponseDTO<DTO>) -> Domain,
    ): DataResult<Domain> {
        return try {
            val myApi = api ?: throw Exception("Api Not Initialized yet")
            val response = myApi.apiCall()
            tryMapResponseToDomainWith(response, mapper)
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> handleHTTPException(e)
                is IOException, is UnknownHostException, is SocketTimeoutException, is java.io.InterruptedIOException -> handleOtherException(e)
                else -> throw e
            }
        }
    }

    private fun <DTO, Domain> tryMapDTODataToDomainWith(
        response: ResponseDTO<DTO>,
        mapper: (DTO) -> Domain,
    ): DataResult<Domain> {
        // Success depends on the status field inside the body. Any other value becomes Failed with
        // that status, and a null message becomes an empty string.
        return if (response.status != 200) {
            DataResult.Failed(response.status, response.message.orEmpty())
        } else {
            DataResult.Success(mapper(response.data as DTO))
        }
    }

    private fun <DTO, Domain> tryMapResponseToDomainWith(
        response: ResponseDTO<DTO>,
        mapper: (ResponseDTO<DTO>) -> Domain,
    ): DataResult<Domain> {
        return if (response.status != 200) {
            DataResult.Failed(response.status, response.message.orEmpty())
        } else {
            DataResult.Success(mapper(response))
        }
    }

    private fun <Rezult> handleHTTPException(exception: HttpException): DataResult.Failed<Rezult> {
        val moshi: Moshi = Moshi.Builder().build()
        val errorResponseMoshiAdapter = moshi.adapter(ErrorResponseDTO::class.java)

        val errorResponse = exception.response()
        // The error body is read into a string here. It is null when the exception carries no
        // response or the response has no error body.
        val errorBody = errorResponse?.errorBody()?.string()

        // Check if the error is a 500 error with "No Internet Connection" message
        return if (exception.code() == 500 && errorBody != null && errorBody.contains("No Internet Connection")) {
            DataResult.Failed(500, "No Internet Connection")
        } else if (!errorBody.isNullOrEmpty()) {
            // A body starting with "{" is parsed as ErrorResponseDTO, and if parsing fails the
            // result is null and the message falls back to empty. Plain text such as "Not found"
            // on a 404 becomes Failed(404, "Not found").
            val errorResObject = if (errorBody.startsWith("{")) {
                runCatching { errorResponseMoshiAdapter.fromJson(errorBody) }.getOrNull()
            } else {
                ErrorResponseDTO(
                    status = 0, message = errorBody,
                )
            }
            DataResult.Failed(exception.code(), errorResObject?.message ?: "")
        } else {
            // With no body, Retrofit's HTTP status message is used, for example Failed(503,
            // "Service Unavailable").
            DataResult.Failed(exception.code(), exception.message())
        }
    }

    private fun <Rezult> handleOtherException(exception: Throwable): DataResult<Rezult> {
        // The order of the branches matters, because UnknownHostException and the timeout types
        // would also match the IOException branch. Checking them first means a DNS failure yields
        // Failed(500, "No Internet Connection") and a timeout yields GENERAL_ERROR instead of
        // NETWORK_ERROR.
        return when (exception) {
            is UnknownHostException -> DataResult.Failed(500, "No Internet Connection")
            is SocketTimeoutException, is java.io.InterruptedIOException -> DataResult.Failed(
                0,
                HandleableException.GENERAL_ERROR
            )

            is IOException -> DataResult.Failed(0, HandleableException.NETWORK_ERROR)
            else -> {
                exception.printStackTrace()
                DataResult.Failed(-1, "An unexpected error occurred")
            }
        }
    }

    /**
     * The nested class can reach the private api field, and this is the only place that field is
     * set.
     */
    class Builder() {
        fun <Clazz> build(api: Clazz): ApiDataSource<Clazz> {
            val source = ApiDataSource<Clazz>()
            source.api = api
            return source
        }
    }
}
