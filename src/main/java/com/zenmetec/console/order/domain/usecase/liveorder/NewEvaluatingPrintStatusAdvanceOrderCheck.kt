/*
 * Logs through fetchLiveLogger that an order is being checked as an advance order, attaching the
 * transaction as order data.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun NewEvaluatingPrintStatus.logAdvanceOrderCheck(transaction: RawTransaction) {
  fetchLiveLogger.execute(
    action = "checking_advance_order",
    message = "Checking is Advance Order and valid to print for #${transaction.orderId}",
    orderData = listOf(transaction),
  )
}
