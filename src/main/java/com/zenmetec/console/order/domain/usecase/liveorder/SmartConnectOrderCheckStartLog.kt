/*
 * Logs the start of a SmartConnect order check through the live logger and passes the transaction
 * itself as order data; the caller suspends until execute returns.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

class SmartConnectOrderCheckStartLog(private val status: NewEvaluatingPrintStatus, private val transaction: RawTransaction) {
    suspend operator fun invoke() {
        status.fetchLiveLogger.execute(
            action = "checking_smartconnect_order",
            message = "Checking is SmartConnect Order and Valid for #${transaction.orderId}",
            orderData = listOf(transaction)
        )
    }
}
