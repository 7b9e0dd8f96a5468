/*
 * Sends a batch of transactions to the print queue and returns a list of transactions.
 */
package com.zenmetec.console.order.domain.router

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

interface ManualAddToPrintQueueRouter {
    suspend fun directToPrintQueue(transactions: List<RawTransaction>): List<RawTransaction>
}
