package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.ringingAlert(
    transactionsEvaluatingPrintStatus: List<RawTransaction>
) {
    // Resolves to the member extension on the list, not to this function.
    transactionsEvaluatingPrintStatus.ringingAlert()
}
