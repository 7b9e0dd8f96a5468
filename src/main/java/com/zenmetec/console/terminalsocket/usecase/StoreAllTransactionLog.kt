package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Sends a log for storing all transactions with details including the number of transactions inserted.
 *
 * @param transactions The list of raw transactions that were stored.
 */
suspend fun ConnectOrdersSocket.logStoredAllTransactions(transactions: List<RawTransaction>) {
    // Shares the "storing_transactions" event with modified inserts; only the "new" prefix tells
    // them apart.
    fetchLiveLogger.execute("storing_transactions", "new ${transactions.size} transaction inserted", transactions)
}
