/*
 * Returns storeAllTransaction's result for the list, where storeAllTransactions discards it.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.storeAllTransactionsFrom(
    list: List<RawTransaction>
) =
    list.storeAllTransaction()
