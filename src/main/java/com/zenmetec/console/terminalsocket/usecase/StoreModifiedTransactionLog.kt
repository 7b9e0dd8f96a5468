package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Sends a log for storing modified transactions with details including the number of transactions inserted.
 *
 * @param transactions The list of modified raw transactions that were stored.
 */
suspend fun ConnectOrdersSocket.logStoredModifiedTransactions(transactions: List<RawTransaction>) {
    // Same event name as new inserts; the "modified" prefix distinguishes them, and an empty list
    // logs 0.
    fetchLiveLogger.execute("storing_transactions", "modified ${transactions.size} transaction inserted", transactions)
}
