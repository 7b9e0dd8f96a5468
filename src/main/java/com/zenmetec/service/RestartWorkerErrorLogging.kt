/*
 * Wraps the throwable as the cause of a new Exception with fixed event, action and message fields,
 * then sends it through logErrorToDataDog.
 */
package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerErrorData

suspend fun ZenmeTecOrderService.logRestartWorkerError(e: Throwable) {
    val data = LoggerErrorData(
        event = "error_on_restarting_worker",
        action = "order_service",
        message = "got error on restartWorker",
        exception = Exception(e)
    )
    logErrorToDataDog.execute(data)
}
