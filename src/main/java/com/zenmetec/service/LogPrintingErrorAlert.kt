/*
 * Reports a failure to sound the printing-error alert to the Datadog logger, using fixed event,
 * action and message labels.
 */
package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerErrorData

suspend fun ZenmeTecOrderService.logPrintingErrorAlert(throwable: Throwable) {
    logErrorToDataDog.execute(
        LoggerErrorData(
            event = "error_ringing_error_printing_alert",
            action = "printing_error_notification",
            message = "playing alert sound",
            exception = Exception(throwable)
        )
    )
}
