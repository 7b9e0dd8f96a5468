/*
 * Returns whatever list storeAllTransaction on ManualFetchLiveOrders yields for the given
 * transactions.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.storeAllTransactionsResult(list: List<RawTransaction>): List<RawTransaction> {
    return storeAllTransaction(list)
}
