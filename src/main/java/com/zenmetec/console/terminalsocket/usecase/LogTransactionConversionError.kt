/*
 * Reports to the DataDog error logger an exception thrown while converting a WebSocket message
 * into an object.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerErrorData

internal suspend fun ConnectOrdersSocket.logTransactionConversionError(e: Exception) =
    errorLogToDataDog.execute(
        LoggerErrorData(
            event = "incoming_order",
            message = "error when converting websocket to object",
            exception = e
        )
    )
