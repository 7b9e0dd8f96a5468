/*
 * Builds one log entry for a batch of modified transactions and hands it to the receiver's
 * logToDataDog use case.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Logs modified orders to DataDog.
 */
internal suspend fun ConnectOrdersSocket.logModifiedTransactions(
    transactions: List<RawTransaction>
) {
    val description = "${transactions.size} Transactions Modified"
    val data = LoggerData(
        event = "incoming_order",
        action = "modified_transactions",
        message = description,
        data = mapOf(
            "orderIds" to transactions.map { it.orderId },
            "orders" to transactions
        )
    )
    logToDataDog.execute(data)
}
