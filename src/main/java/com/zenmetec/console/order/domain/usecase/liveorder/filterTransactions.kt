/*
 * Returns whatever list filterSmartConnectIfEnabled on ManualFetchLiveOrders yields for the given
 * transactions.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.filterTransactions(transactions: List<RawTransaction>): List<RawTransaction> {
    return filterSmartConnectIfEnabled(transactions)
}
