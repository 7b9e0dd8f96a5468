/*
 * Reports whether an order is voided by returning its isVoid flag. The start and the outcome of
 * the check are logged in coroutines launched on the receiver scope, so neither log delays the
 * result.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.isVoidedOrder(
    pt: RawTransaction,
    status: NewEvaluatingPrintStatus
): Boolean {
    launch {
        status.fetchLiveLogger.execute(
            action = "checking_voided_order",
            message = "Checking is order voided",
            orderData = emptyList()
        )
    }

    // For a voided order the label is empty, so the logged message reads "is  VOIDED"; otherwise
    // it reads "is NOT VOIDED".
    val voidLabel = if (pt.isVoid) {
        ""
    } else {
        "NOT"
    }

    launch {
        status.logToDataDog.execute(
            param = LoggerData(
                event = "checking_result",
                action = "incoming_order",
                message = "Checking Result: Order #${pt.orderId} is $voidLabel VOIDED",
                data = mapOf("orderIds" to pt.orderId)
            )
        )
    }
    return pt.isVoid
}
