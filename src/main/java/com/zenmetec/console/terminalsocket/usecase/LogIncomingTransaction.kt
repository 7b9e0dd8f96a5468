/*
 * Logs through the live logger that a transaction came in over the WebSocket, giving its order id,
 * status and isMovedToLiveOrder flag, under the incoming_transactions tag.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.logIncomingTransaction(transaction: RawTransaction) =
    fetchLiveLogger.execute(
        "incoming_transactions",
        "notification #orderId ${transaction.orderId} is coming because order status is ${transaction.info.status} and isMovedToLiveOrder is ${transaction.info.isMovedToLiveOrder}",
        listOf(transaction),
        DocumentSource.WEBSOCKET
    )
