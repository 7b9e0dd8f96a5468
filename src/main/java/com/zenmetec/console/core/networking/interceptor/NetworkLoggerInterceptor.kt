/*
 * Logs each HTTP exchange that passes through an OkHttp chain. It records the request line,
 * headers and text body, then forwards the call, retrying failures that are allowed to be retried.
 * It then records status, timing, headers and the text response body. Sensitive header values and
 * credential fields in bodies are masked before they enter the log maps. Each record goes to
 * LoggingRouter on a new IO coroutine, so intercept never waits for logging to finish.
 */
package com.zenmetec.console.core.networking.interceptor

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Invocation
import timber.log.Timber

@Singleton
class NetworkLoggerInterceptor(
    private val loggingRouter: LoggingRouter,
) : Interceptor {
    companion object {
        /**
         * A failed request that carries this header with the value "true" is rethrown at once
         * instead of being retried.
         */
        const val HEADER_NO_RETRY = "X-No-Retry"
        /**
         * Failed requests with these methods are not retried; other methods, including PUT and
         * DELETE, are.
         */
        private val NON_IDEMPOTENT_METHODS = setOf("POST", "PATCH")
        /**
         * Checked against the lowercased header name, so "Authorization" and "authorization" both
         * match.
         */
        private val REDACTED_HEADERS = setOf("authorization", "proxy-authorization", "cookie", "set-cookie")

        // A credential field's string value, or a body that is one JSON string (the token refresh sends the token so).
        private val REDACTED_BODY_VALUES = Regex(
            """("(?:password|passcode|otp|token|userToken|accessToken|secret)"\s*:\s*)"(?:[^"\\]|\\.)*"|^"(?:[^"\\]|\\.)*"$""",
            RegexOption.IGNORE_CASE,
        )
    }

    /**
     * Shared by the recursive calls of proceedRequest, and set back to zero as each call returns.
     */
    private var retryCount = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tag = request.tag(Invocation::class.java)

        val requestBody = request.body
        val connection: Connection? = chain.connection()
        val requestLogMessage =
            """${request.method} ${request.url}${if (connection != null) " " + connection.protocol() else ""}"""
        var requestBodyString: String? = null
        val requestLogsData = hashMapOf<String, Any>()
        val requestHeaders = request.headers
        val requestEvent = request.header("event")
        val headersJsonObject = JSONObject()
        for (i in 0 until requestHeaders.size) {
            headersJsonObject.put(requestHeaders.name(i), headerValueForLog(requestHeaders.name(i), requestHeaders.value(i)))
        }

        requestLogsData["headers"] = headersJsonObject.toString()
        // An "event" header of "login" becomes "api_call_login"; a missing or empty header becomes
        // an empty string.
        requestLogsData["event"] = if (requestEvent.isNullOrEmpty()) "" else "api_call_$requestEvent"

        // Copies the body into a local buffer for logging; chain.proceed later writes the body
        // again to the network.
        val requestBuffer = okio.Buffer()
        requestBody?.writeTo(requestBuffer)

        // Uses the content-type charset, or UTF-8 when there is no content type or it names no
        // charset.
        val requestCharset: Charset = requestBody?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // Bodies whose opening code points look binary are left out of the log map.
        if (isProbablyUtf8(requestBuffer)) {
            requestBodyString = requestBuffer.readString(requestCharset)
            requestLogsData["request"] = bodyForLog(requestBodyString)
        }
        val requestStartTime = System.nanoTime()
        var attempt = 0
        var response: okhttp3.Response? = null
        // attempt goes from 0 to 3, so the request is sent at most four times: one first try plus
        // three retries.
        while (response == null && attempt <= 3) {
            try {
                response = chain.proceed(request)
                logToDatadog("Request", requestLogMessage, requestLogsData)
            } catch (e: Exception) {
                // A retry needs all four of these to hold: retries are left, there is no
                // X-No-Retry "true" header, the method is not POST or PATCH, and the call is not
                // cancelled.
                if (attempt < 3 && request.header(HEADER_NO_RETRY) != "true" &&
                    request.method !in NON_IDEMPOTENT_METHODS && !chain.call().isCanceled()
                ) {
                    logToDatadog("Request", requestLogMessage, requestLogsData, e)
                    attempt++
                    Timber.d("Retry attempt $attempt of 3 for $requestLogMessage")
                    // Blocks the OkHttp thread. The waits grow by one second each time: 1 s, 2 s,
                    // then 3 s, so at most 6 s in total.
                    Thread.sleep((attempt * 1000).toLong())
                    continue
                }
                logToDatadog("Request", requestLogMessage, requestLogsData, e)
                Timber.e(e, "Error in proceed chain request")
                // When no retry is allowed, the last exception is logged and then reaches the
                // caller.
                throw e
            }
        }
        // Timed from before the first attempt, so failed attempts and retry sleeps count toward
        // tookMs.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStartTime)

        val responseBody = response?.body
        val contentLength = responseBody?.contentLength()
        val responseLogMessage = """${response?.code}${if (response?.message?.isEmpty() == true) "" else " ${response?.message}"} """ +
            """${response?.request?.url} (${tookMs}ms)"""
        var responseBodyString: String? = null
        val responseLogsData = hashMapOf<String, Any>()
        val responseHeaders = response?.headers
        val responseEvent = response?.request?.header("event")

        val responseHeadersJsonObject = JSONObject()
        responseHeaders?.let {
            for (i in 0 until responseHeaders.size) {
                responseHeadersJsonObject.put(responseHeaders.name(i), headerValueForLog(responseHeaders.name(i), responseHeaders.value(i)))
            }
        }
        responseLogsData["headers"] = responseHeadersJsonObject.toString()
        // Built from the request's "event" header, such as "api_response_login".
        responseLogsData["event"] = if (responseEvent.isNullOrEmpty()) "" else "api_response_$responseEvent"

        val source = responseBody?.source()
        // Buffers the whole body inside the source without consuming it, so the caller can still
        // read every byte.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val charset = responseBody?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

        // Non-text responses are returned without a response log record. A null body also goes
        // this way, because isProbablyUtf8 returns false for a null buffer.
        return if (!isProbablyUtf8(buffer)) {
            response ?: run {
                responseBody?.close()
                chain.proceed(request)
            }
        } else {
            // contentLength is -1 when the length is unknown, so chunked bodies are still logged;
            // only a declared zero length is skipped.
            if (contentLength != 0L && buffer != null) {
                // Reading a clone leaves the source buffer whole for the caller.
                val clonedBuffer = buffer.clone()
                responseBodyString = clonedBuffer?.readString(charset)
                responseLogsData["response"] = bodyForLog(responseBodyString.toString())
            }
            logToDatadog("Response", responseLogMessage, responseLogsData)
            response ?: run {
                responseBody?.close()
                chain.proceed(request)
            }
        }
    }

    /**
     * A recursive form of the retry loop. Each failure that may be retried raises retryCount,
     * sleeps that many seconds and calls itself, for at most three retries. Unlike intercept, it
     * returns null after the last failure instead of throwing.
     */
    private fun proceedRequest(
        chain: Interceptor.Chain,
        request: okhttp3.Request,
        tag: Invocation?,
        action: String,
        requestLogMessage: String,
        requestLogsData: HashMap<String, Any>,
    ): okhttp3.Response? {
        var response: okhttp3.Response? = null
        try {
            response = chain.proceed(request)
            logToDatadog(action, requestLogMessage, requestLogsData)
        } catch (e: Exception) {
            if (retryCount >= 3 || request.header(HEADER_NO_RETRY) == "true" ||
                request.method in NON_IDEMPOTENT_METHODS || chain.call().isCanceled()
            ) {
                logToDatadog("Request", requestLogMessage, requestLogsData, e)
                Timber.e(e, "Error in proceed chain request")
            } else {
                logToDatadog("Request", requestLogMessage, requestLogsData, e)
                retryCount++
                Timber.d("Retry attempt $retryCount of 3 for $requestLogMessage")
                Thread.sleep((retryCount * 1000).toLong())
                response = proceedRequest(chain, request, tag, action, requestLogMessage, requestLogsData)
            }
        }
        retryCount = 0
        return response
    }

    /**
     * Each call starts a new coroutine on an unscoped IO dispatcher, so records may reach the
     * router in any order.
     */
    private fun logToDatadog(
        action: String,
        message: String,
        datamap: HashMap<String, Any>,
        exception: Exception? = null,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            if (exception == null) {
                loggingRouter.logToDatadog(
                    event = "api_call",
                    action = action,
                    message = message,
                    data = datamap,
                )
            } else {
                try {
                    loggingRouter.errorLogToDatadog(
                        event = "api_call",
                        action = action,
                        message = message,
                        exception = Exception(exception),
                        data = datamap,
                    )
                } catch (e: Exception) {
                    // Failures while reporting an error are ignored.
                }
            }
        }
    }

    /**
     * A header named "Cookie" is logged as "██", whatever the case of its name.
     */
    private fun headerValueForLog(name: String, value: String): String =
        if (name.lowercase() in REDACTED_HEADERS) "██" else value

    /**
     * For example, {"password":"a\"b"} becomes {"password":"██"}, because escaped quotes inside
     * the value are matched, and a body of just "abc" becomes "██".
     */
    private fun bodyForLog(body: String): String = body.replace(REDACTED_BODY_VALUES, "$1\"██\"")

    /**
     * Check byte string if contains valid utf8 parsable string.
     */
    private fun isProbablyUtf8(buffer: okio.Buffer?): Boolean {
        // A null buffer counts as not text.
        if (buffer == null) return false
        try {
            val prefix = okio.Buffer()
            // Copies at most the first 64 bytes; copyTo does not consume the source buffer.
            val byteCount = buffer.size.coerceAtMost(64)
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) { // 16 chars are fine. No need to check the whole string.
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Tab, newline and carriage return pass, while other control characters such as
                // NUL mark the data as binary.
                if (Character.isISOControl(codePoint) &&
                    !Character.isWhitespace(codePoint)
                ) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
