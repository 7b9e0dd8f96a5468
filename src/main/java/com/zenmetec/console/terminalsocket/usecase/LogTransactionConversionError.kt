package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerErrorData

/**
 * Used when a websocket message cannot be converted; e goes to the error log.
 */
internal suspend fun ConnectOrdersSocket.logTransactionConversionError(e: Exception) =
    errorLogToDataDog.execute(
        LoggerErrorData(
            title = "incoming_order",
            description = "error when converting websocket to object",
            throwable = e
        )
    )
