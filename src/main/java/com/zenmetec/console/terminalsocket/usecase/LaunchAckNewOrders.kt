/*
 * Starts the order acknowledgement in the background and returns the same transaction list.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ConnectOrdersSocket.launchAckNewOrders(
    scope: CoroutineScope,
    transactions: List<RawTransaction>,
) = transactions.also {
    // This job is not awaited, so the caller goes on before sending ends.
    scope.launch {
        sendAckNewOrders(it)
    }
}
