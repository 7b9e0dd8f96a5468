/*
 * Waits for the deferred list, then returns what evaluatingPrintStatus gives back for it; if the
 * deferred failed or was cancelled, await throws instead.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

import kotlinx.coroutines.Deferred

suspend fun ManualFetchLiveOrders.evaluatePrintStatus(filteredTransactionsDeferred: Deferred<List<RawTransaction>>): List<RawTransaction> {
    return evaluatingPrintStatus(filteredTransactionsDeferred.await())
}
