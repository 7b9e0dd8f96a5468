package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerErrorData

suspend fun ZenmeTecOrderService.logPrintingErrorAlert(throwable: Throwable) {
    // The throwable becomes the cause of a new Exception, so Errors are reported too.
    logErrorToDataDog.execute(
        LoggerErrorData(
            errorCode = "error_ringing_error_printing_alert",
            messageOnEmail = "printing_error_notification",
            properties = "playing alert sound",
            error = Exception(throwable),
            withToast = true
        )
    )
}
