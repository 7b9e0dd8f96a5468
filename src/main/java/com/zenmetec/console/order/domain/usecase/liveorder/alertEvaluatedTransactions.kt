/*
 * Hands the transactions to ringingAlert on ManualFetchLiveOrders and returns Unit, so callers get
 * no result back.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.alertEvaluatedTransactions(
    transactionsEvaluatingPrintStatus: List<RawTransaction>,
) {
    ringingAlert(
        transactionsEvaluatingPrintStatus
    )
}
