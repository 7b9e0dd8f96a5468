/*
 * Awaits the filtered list and returns evaluatingPrintStatus of it; a failed deferred rethrows its
 * exception at await.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.Deferred

internal suspend fun ConnectOrdersSocket.evaluateFilteredPrintStatus(
    filteredTransactionsDeferred: Deferred<List<RawTransaction>>
) =
    filteredTransactionsDeferred.await().evaluatingPrintStatus()
