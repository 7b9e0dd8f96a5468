/*
 * Declares the sink for API log records, with one call for plain records and one that also carries
 * an exception.
 */
package com.zenmetec.console.core.networking.interceptor

interface LoggingRouter {
    suspend fun logToDatadog(event: String = "", action: String = "", message: String, data: Map<String, Any?> = emptyMap())
    suspend fun errorLogToDatadog(event: String = "", action: String = "", message: String, exception: Exception,  data: Map<String, Any?> = emptyMap())
}
