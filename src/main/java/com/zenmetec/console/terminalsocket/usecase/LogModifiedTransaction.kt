/*
 * Logs through the live logger that a WebSocket transaction came in as a modified order whose data
 * string differs from the local copy.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.logModifiedTransaction(transaction: RawTransaction): Unit =
    fetchLiveLogger.execute(
        "incoming_transactions",
        "notification #orderId ${transaction.orderId} is coming as modified order, there is a different in dataInString with local",
        listOf(transaction),
        DocumentSource.WEBSOCKET
    )
