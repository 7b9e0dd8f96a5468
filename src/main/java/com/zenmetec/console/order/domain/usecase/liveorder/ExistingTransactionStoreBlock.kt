/*
 * Stores modified transactions through the shared ManualFetchLiveOrders and returns whatever list
 * that call gives back.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal class ExistingTransactionStoreBlock(
    private val orders: ManualFetchLiveOrders
) {

    suspend fun execute(transactions: List<RawTransaction>): List<RawTransaction> {
        return orders.storeModifiedTransaction(transactions)
    }
}
