/*
 * Reports a batch of incoming transactions through fetchLiveLogger, tagged as arriving over the
 * websocket, with a description built from the count.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Logs incoming new orders as live order events.
 */
internal suspend fun ConnectOrdersSocket.logNewTransactions(
    transactions: List<RawTransaction>
) {
    // For three transactions the message reads "3 transactions coming".
    val description = "${transactions.size} transactions coming"
    fetchLiveLogger.execute("incoming_transactions", description, transactions, DocumentSource.WEBSOCKET)
}
