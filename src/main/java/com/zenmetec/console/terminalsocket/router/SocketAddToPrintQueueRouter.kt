/*
 * Defines a suspending contract that maps a list of raw transactions to another list.
 */
package com.zenmetec.console.terminalsocket.router

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

interface SocketAddToPrintQueueRouter {

    suspend fun directToPrintQueue(transactions: List<RawTransaction>): List<RawTransaction>

}
