package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AckNewOrdersBlock(
    private val orders: ManualFetchLiveOrders,
    private val transactions: List<RawTransaction>
) {

    // Starts the ack in the background and hands the transactions back right away.
    fun execute(scope: CoroutineScope): List<RawTransaction> {
        // Not joined, so the caller's next steps run alongside the ack, and cancelling scope can
        // stop it midway.
        scope.launch {
            AckNewOrdersLogBlock(orders, transactions).execute()
        }
        return transactions
    }
}
