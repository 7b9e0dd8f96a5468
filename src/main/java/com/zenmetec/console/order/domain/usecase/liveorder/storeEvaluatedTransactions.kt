/*
 * Calls storeAllTransaction on the evaluated transactions and drops the list it returns;
 * storeAllTransactionsResult is the variant that passes that list back.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ManualFetchLiveOrders.storeEvaluatedTransactions(
    transactionsEvaluatingPrintStatus: List<RawTransaction>,
) {
    storeAllTransaction(
        transactionsEvaluatingPrintStatus
    )
}
