package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

internal suspend fun ConnectOrdersSocket.ringingAlert(
    transactionsEvaluatingPrintStatus: List<RawTransaction>
) {
    // A member with this same signature takes precedence over the extension, so this call resolves
    // to that member.
    ringingAlert(transactionsEvaluatingPrintStatus)
}
