/*
 * Acknowledges new orders only for enterprise merchants; for any other merchant it writes a
 * DataDog skip entry and acknowledges nothing.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.sendAckNewOrders(
    transactions: List<RawTransaction>,
) {
    if (!dataStore.isEnterpriseMerchant()) {
        logToDataDog.execute(
            LoggerData(
                event = "No order Ack",
                message = "Skipping order ack for CMS merchant"
            )
        )
        return
    }

    // This is logged before the ack call, so the entry is written even if acknowledging fails.
    fetchLiveLogger.execute(
        "sending_order_ack",
        "Sending order ack's for orders ${transactions.map { it.orderId }}",
        transactions
    )
    ackNewOrders.execute(transactions)
}
