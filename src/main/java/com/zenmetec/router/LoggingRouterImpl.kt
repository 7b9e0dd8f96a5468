/*
 * Adapts the networking layer's logging calls to the Datadog log use cases. It wraps each event
 * into a logger data object and strips null map values before passing it on.
 */
package com.zenmetec.router

import com.zenmetec.console.core.networking.interceptor.LoggingRouter
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData

import javax.inject.Inject

class LoggingRouterImpl @Inject constructor(
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog
) : LoggingRouter {
    /**
     * Suspends until the info log use case finishes, and builds its data from the event, action,
     * message and map.
     */
    override suspend fun logToDatadog(
        event: String,
        action: String,
        message: String,
        data: Map<String, Any?>
    ) {
        // A call with data mapOf("id" to 5, "note" to null) is passed on as mapOf("id" to 5).
        logToDataDog.execute(LoggerData(event = event, action = action, message = message, data = data.withoutNulls()))
    }

    /**
     * Works the same as logToDatadog but also carries the exception to the error log use case.
     */
    override suspend fun errorLogToDatadog(
        event: String,
        action: String,
        message: String,
        exception: Exception,
        data: Map<String, Any?>
    ) {
        logErrorToDataDog.execute(
            LoggerErrorData(event = event, action = action, message = message, data = data.withoutNulls(), exception = exception)
        )
    }
}

// LoggerData keeps no null values, so entries without a value are left out.
private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
