/*
 * Passes a batch of transactions straight to the print queue through the shared
 * ManualFetchLiveOrders.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal class NewTransactionPrintBlock(
    private val orders: ManualFetchLiveOrders,
    private val transactionsEvaluatingPrintStatus: List<RawTransaction>
) {

    suspend fun execute() {
        orders.directAddToPrintQueue(transactionsEvaluatingPrintStatus)
    }
}
