package com.zenmetec.service

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collects new pending orders and dispatches the receipt for those that need ringing.
 */
internal suspend fun ZenmeTecOrderService.observePendingOrders() {
    // Suspends until the flow completes; only needToRinging transactions get a receipt dispatched.
    listenPendingOrder.execute()
        .onEach { tx ->
            if (tx.needToRinging) {
                dispatchReceiptTransactions(tx)
            }
        }
        .collect()
}
