/*
 * Waits for the filtered transaction list, then runs ackNewOrders on it; a failed deferred
 * rethrows its exception here.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.Deferred

internal suspend fun ConnectOrdersSocket.ackFilteredNewOrders(filteredTransactionsDeferred: Deferred<List<RawTransaction>>) {
    filteredTransactionsDeferred.await().ackNewOrders()
}
