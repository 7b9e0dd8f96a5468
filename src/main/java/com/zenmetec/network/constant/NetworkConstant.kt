/*
 * Holds shared network constants: a log tag, error message strings, the Retrofit base URL, and a
 * retry policy for the kotlin-retry library that decides for each failure whether another attempt
 * follows.
 */
package com.zenmetec.network.constant

import com.github.michaelbull.retry.RetryFailure
import com.github.michaelbull.retry.RetryInstruction
import com.github.michaelbull.retry.ContinueRetrying as continueRetrying
import com.github.michaelbull.retry.StopRetrying as stopRetrying
import retrofit2.HttpException

object NetworkConstant {

    const val TAG = "AppNetwork"
    const val GENERAL_ERROR = "General Error"
    const val HTTP_ERROR = "HTTP Error"
    const val SERVER_MAINTENANCE = "Server is under maintenance"
    const val SERVER_ERROR = "Server Error"
    const val NETWORK_ERROR = "Network Error"

    /**
     * Retrofit needs a base URL that ends in a slash, so relative endpoint paths resolve beneath
     * it.
     */
    const val BASE_URL = "https://api-kiosk.example/"

    // HTTP errors are final; any other failure is retried
    val retryTimeouts: suspend (RetryFailure<Throwable>) -> RetryInstruction = {
        when (it.reason) {
            is HttpException -> stopRetrying
            else -> continueRetrying
        }
    }
}
