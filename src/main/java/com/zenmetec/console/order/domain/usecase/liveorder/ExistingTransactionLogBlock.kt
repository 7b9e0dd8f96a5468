/*
 * Logs a single incoming_order event for a batch of modified transactions through the shared
 * Datadog logger.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal class ExistingTransactionLogBlock(
    private val orders: ManualFetchLiveOrders,
    private val transactions: List<RawTransaction>
) {

    suspend fun execute() {
        // Both the order IDs and the full transaction list go into the data map; an empty list
        // still logs, with a count of 0.
        orders.logToDataDog.execute(
            LoggerData(
                event = "incoming_order",
                action = "modified_transactions",
                message = "${transactions.size} Transactions Modified",
                data = mapOf(
                    "orderIds" to transactions.map { it.orderId },
                    "orders" to transactions
                )
            )
        )
    }
}
