/*
 * Sends order acknowledgements for a batch of transactions, after logging the batch, or logs a
 * skip event when the merchant check fails. All work goes through collaborators held by the shared
 * ManualFetchLiveOrders instance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal class AckNewOrdersLogBlock(
    private val orders: ManualFetchLiveOrders,
    private val transactions: List<RawTransaction>
) {

    suspend fun execute() {
        // Order acks are only sent for enterprise merchants.
        if (orders.dataStore.isEnterpriseMerchant()) {
            val orderIds = transactions.map { it.orderId }
            // The log entry is written before the ack call, so the batch shows in the log even if
            // acking then throws.
            orders.fetchLiveLogger.execute(
                action = "sending_order_ack",
                message = "Sending order ack's for orders $orderIds",
                transactions,
                DocumentSource.MANUAL_FETCH
            )
            orders.ackNewOrders.execute(transactions)
        } else {
            orders.logToDataDog.execute(
                LoggerData(
                    event = "No order Ack",
                    message = "Skipping order ack for CMS merchant"
                )
            )
        }
    }
}
