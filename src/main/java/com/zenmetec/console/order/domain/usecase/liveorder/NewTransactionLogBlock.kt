/*
 * Logs the size and contents of an incoming transaction batch, tagged as coming from a manual
 * fetch.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal class NewTransactionLogBlock(
    private val orders: ManualFetchLiveOrders,
    private val transactions: List<RawTransaction>
) {

    suspend fun execute() {
        // The whole list goes in as orderData, so the log holds the transactions themselves, not
        // only their count.
        orders.fetchLiveLogger.execute(
            action = "incoming_transactions",
            message = "${transactions.size} transactions coming",
            orderData = transactions,
            source = DocumentSource.MANUAL_FETCH
        )
    }
}
