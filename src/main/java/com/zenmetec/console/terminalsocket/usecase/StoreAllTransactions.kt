/*
 * Passes the evaluated transactions to storeAllTransaction and discards its result, so this
 * wrapper returns Unit.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.storeAllTransactions(transactionsEvaluatingPrintStatus: List<RawTransaction>){
    transactionsEvaluatingPrintStatus.storeAllTransaction()
}
