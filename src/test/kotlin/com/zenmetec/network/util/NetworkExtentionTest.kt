/*
 * Checks two network helpers. retryWithTimeout runs a block again when an attempt runs past its
 * timeout. getError turns a Retrofit HttpException into a code and a message.
 */
package com.zenmetec.network.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NetworkExtentionTest {
    @Test
    fun retriesASlowAttemptAndReturnsTheNextResult() = runBlocking {
        var attempts = 0
        // The first attempt sleeps 1000 ms against a 200 ms timeout and is cut off. The second
        // returns at once, so the result is "ok" after 2 of the 3 allowed attempts.
        val result = retryWithTimeout(maxAttempt = 3, timeout = 200) {
            attempts++
            if (attempts == 1) delay(1_000)
            "ok"
        }
        assertEquals("ok", result)
        assertEquals(2, attempts)
    }

    @Test
    fun mapsHttpErrorsToTheirCodeAndMessage() {
        // A 503 maps to the maintenance message whatever its body holds.
        val maintenance = HttpException(Response.error<Any>(503, "<html/>".toResponseBody())).getError()
        assertEquals("503" to "Server is under maintenance", maintenance.code to maintenance.errorMessage)

        // For other codes, the message is taken from the body's JSON message field.
        val rejected = HttpException(Response.error<Any>(400, """{"message":"Unknown merchant"}""".toResponseBody())).getError()
        assertEquals("400" to "Unknown merchant", rejected.code to rejected.errorMessage)

        // A body that is not JSON gives the general "HTTP Error" message.
        val unreadable = HttpException(Response.error<Any>(404, "not json".toResponseBody())).getError()
        assertEquals("404" to "HTTP Error", unreadable.code to unreadable.errorMessage)
    }
}
