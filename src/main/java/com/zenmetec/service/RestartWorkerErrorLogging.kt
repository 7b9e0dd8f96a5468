package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerErrorData

suspend fun ZenmeTecOrderService.logRestartWorkerError(e: Throwable) {
    // The original throwable becomes the cause of a new Exception rather than being logged
    // directly.
    val data = LoggerErrorData(
        errorType = "error_on_restarting_worker",
        className = "order_service",
        message = "got error on restartWorker",
        exception = Exception(e),
        isLogChangeUiToTablet = true
    )
    logErrorToDataDog.execute(data)
}
