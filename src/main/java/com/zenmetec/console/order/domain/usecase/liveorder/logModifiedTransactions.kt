/*
 * Logs the transactions through fetchLiveLogger with storing_transactions and source MANUAL_FETCH,
 * with a message that counts them; for three items it reads modified 3 transaction inserted.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.logModifiedTransactions(
    transactions: List<RawTransaction>
) {
    fetchLiveLogger.execute(
        "storing_transactions",
        "modified ${transactions.size} transaction inserted",
        transactions,
        DocumentSource.MANUAL_FETCH
    )
}
