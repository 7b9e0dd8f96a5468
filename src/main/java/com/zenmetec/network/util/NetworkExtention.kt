/*
 * Runs network calls on a given dispatcher and turns their results or exceptions into
 * NetworkResult values, mapping each exception type to an error code and message. safeApiCall
 * delegates every caught Throwable to getError. retryWithTimeout puts a time limit on each attempt
 * of a block and retries it under NetworkConstant.retryTimeouts combined with an attempt cap. A
 * separate Context helper checks whether the active network uses Wi-Fi, cellular or Ethernet
 * transport.
 */
package com.zenmetec.network.util

import android.content.Context
import com.github.michaelbull.retry.policy.limitAttempts
import com.github.michaelbull.retry.policy.plus
import com.github.michaelbull.retry.retry
import com.squareup.moshi.Moshi
import com.zenmetec.network.base.NetworkError
import com.zenmetec.network.base.NetworkResult
import com.zenmetec.network.constant.NetworkConstant
import com.zenmetec.network.exception.RetriableNetworkException
import java.io.IOException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber

/**
 * Switches to the given dispatcher, so the caller's context does not decide which thread the call
 * runs on.
 */
suspend fun <T : Any> safeApiCall(dispatcher: CoroutineContext, apiCall: suspend () -> T): NetworkResult<T> {
    return withContext(dispatcher) {
        try {
            NetworkResult.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Error safe api call")
            // Every Throwable becomes an error result instead of propagating, so callers must
            // check the returned result rather than catch exceptions.
            throwable.getError()
        }
    }
}

// Handle Error Response
fun Throwable.getError(): NetworkResult.Error = when (this) {
    is SocketTimeoutException -> NetworkResult.Error(
        this,
        "0000",
        "General Error"
    )
    is NoRouteToHostException -> NetworkResult.Error(
        this,
        "0000",
        "General Error"
    )
    is IOException -> NetworkResult.Error(
        this,
        "0001",
        "Network Error"
    )
    is HttpException -> when {
        // Status 500 and 503 get fixed messages; the response body is not read for them.
        code() == 500 ->
            NetworkResult.Error(
                throwable = this,
                code = code().toString(),
                errorMessage = "Server Error"
            )
        // Only these two statuses skip body parsing; every other HTTP code, such as 404, takes the
        // else branch.
        code() == 503 ->
            NetworkResult.Error(
                throwable = this,
                code = code().toString(),
                errorMessage = "Server is under maintenance"
            )
        else -> {
            try {
                // If the response or its error body is null, toString gives the text "null". Moshi
                // then parses that to null, so the message falls back to "HTTP Error".
                val error = response()?.errorBody()?.string().toString()
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(NetworkError::class.java)
                // For example, a 404 with body {"message":"Not found"} produces code "404" and
                // message "Not found".
                val errorMsg = jsonAdapter.fromJson(error)
                NetworkResult.Error(
                    throwable = this,
                    code = code().toString(),
                    errorMessage = errorMsg?.message ?: "HTTP Error"
                )
            } catch (e: Exception) {
                // Malformed JSON or a failed body read keeps the HTTP code but uses the generic
                // message.
                NetworkResult.Error(
                    throwable = this,
                    code = code().toString(),
                    errorMessage = "HTTP Error"
                )
            }
        }
    }
    else -> {
        // Any other exception type, including one that is not I/O related, gets code "0000".
        NetworkResult.Error(
            this,
            "0000",
            "General Error"
        )
    }
}

/**
 * Each attempt is limited to timeout milliseconds, and there are at most maxAttempt attempts in
 * total. A timeout is rethrown as RetriableNetworkException instead of the
 * TimeoutCancellationException, which is a cancellation, so the retry policy receives a distinct
 * type. Other exceptions from block reach the policy unchanged.
 */
suspend fun <T> retryWithTimeout(maxAttempt:Int,timeout: Long, block: suspend () -> T): T {
    return retry(NetworkConstant.retryTimeouts + limitAttempts(maxAttempt)) {
        try {
            withTimeout(timeout, block = {
                block()
            })
        } catch (ex: TimeoutCancellationException) {
            throw RetriableNetworkException(ex)
        }
    }
}

/**
 * Returns false when there is no active network or it has no capabilities. Only the transport type
 * is checked, so other transports such as Bluetooth also return false.
 */
fun Context.isConnectedToNetwork(): Boolean {
    val connectivityManager =
        getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) ->
            true
        else -> false
    }
}
