/*
 * Hands the given transactions straight to directAddToPrintQueue in the socket's scope; this
 * wrapper returns Unit.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.directAddToPrintQueueOf(
    transactionsEvaluatingPrintStatus: List<RawTransaction>
) {
    transactionsEvaluatingPrintStatus.directAddToPrintQueue()
}
