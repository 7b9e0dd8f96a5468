/*
 * Logs through the live logger that a WebSocket transaction was not processed, giving its order
 * id, status and isMovedToLiveOrder flag as the reason.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.logNotProceedTransaction(transaction: RawTransaction) =
    fetchLiveLogger.execute(
        "incoming_transactions",
        "notification #orderId ${transaction.orderId} not proceed because order status is ${transaction.info.status} and isMovedToLiveOrder is ${transaction.info.isMovedToLiveOrder}",
        listOf(transaction),
        DocumentSource.WEBSOCKET
    )
