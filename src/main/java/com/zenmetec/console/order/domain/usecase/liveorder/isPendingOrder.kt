/*
 * Decides whether an incoming order is still pending, meaning its status is NotConfirmed or
 * Unpaid, and returns true only then. Both log calls run in coroutines launched on the receiver
 * scope, so the check returns without waiting for either log.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.isPendingOrder(
    pt: RawTransaction,
    status: NewEvaluatingPrintStatus
): Boolean {
    launch {
        status.fetchLiveLogger.execute(
            action = "checking_not_confirm_order",
            message = "Checking is order not confirm",
            orderData = emptyList()
        )
    }

    // The label is empty for pending orders, so the message reads "is  PENDING"; any other status
    // gives "is NOT PENDING".
    val pendingLabel: String = if (
        pt.info.status == OrderStatus.NotConfirmed ||
        pt.info.status == OrderStatus.Unpaid
    ) {
        ""
    } else {
        "NOT"
    }

    launch {
        status.logToDataDog.execute(
            param = LoggerData(
                event = "checking_result",
                action = "incoming_order",
                message = "Checking Result: Order #${pt.orderId} is $pendingLabel PENDING",
                data = mapOf("orderIds" to pt.orderId)
            )
        )
    }
    // This tests the same two statuses as the label, so the result matches what was logged.
    return pt.info.status == OrderStatus.NotConfirmed || pt.info.status == OrderStatus.Unpaid
}
