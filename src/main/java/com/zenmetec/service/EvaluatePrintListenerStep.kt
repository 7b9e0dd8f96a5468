/*
 * Sends one transaction to receipt dispatch, either directly or after print-status evaluation and
 * update.
 */
package com.zenmetec.service

import com.zenmetec.console.core.domain.base.then
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ZenmeTecOrderService.evaluatePrintListenerStep(it: RawTransaction) {
    if (isDirectAddToPrintQueueEnabled()) {
        // This call is unguarded, so a dispatch failure reaches the calling loop.
        dispatchReceiptTransactions(it)
        return
    }

    evaluatingPrintStatus.execute(it)
        .then { transaction ->
            evaluatePrintUpdateStatus(transaction)
        }
        .then { transaction ->
            dispatchReceiptTransactionsSafely(transaction)
        }
}
