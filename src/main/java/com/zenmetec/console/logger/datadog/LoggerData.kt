/*
 * Input to LogToDataDog.execute; empty event, action or message are left out of the title.
 */
package com.zenmetec.console.logger.datadog

data class LoggerData(
    val useVirtualKitchen: Boolean = true,
    val event: String = "",
    val action: String ="",
    val message: String,
    val data: Map<String, Any> = mapOf()
)
