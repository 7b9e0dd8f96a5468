/*
 * Mirrors LoggerData's fields and defaults, adding a required exception and an isWarning flag that
 * defaults to false.
 */
package com.zenmetec.console.logger.datadog

data class LoggerErrorData(
    val useVirtualKitchen: Boolean = true,
    val event: String = "",
    val action: String = "",
    val message: String,
    val data: Map<String, Any> = mapOf(),
    val exception: Exception,
    val isWarning: Boolean = false
)
