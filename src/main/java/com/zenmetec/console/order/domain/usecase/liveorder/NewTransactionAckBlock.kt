/*
 * Acknowledges new transactions once a deferred filtering result is ready.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.Deferred

internal class NewTransactionAckBlock(
    private val filteredTransactionsDeferred: Deferred<List<RawTransaction>>,
    private val orders: ManualFetchLiveOrders
) {

    internal suspend fun execute() {
        // Suspends until the filtering finishes; if it failed, await rethrows and no ack is sent.
        val filteredTransactions = filteredTransactionsDeferred.await()
        orders.ackNewOrders(filteredTransactions)
    }
}
