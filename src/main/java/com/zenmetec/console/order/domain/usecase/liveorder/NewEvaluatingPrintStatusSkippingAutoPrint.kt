/*
 * Logs through fetchLiveLogger that the automatic print setting is disabled, with the single
 * transaction attached as order data.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun NewEvaluatingPrintStatus.logSkippingAutoPrint(transaction: RawTransaction) {
  fetchLiveLogger.execute(
    action = "skipping_auto_print",
    message = "Automatic print setting is disabled",
    orderData = listOf(transaction),
  )
}
