package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Wrapper for storing modified transactions.
 */
internal suspend fun ConnectOrdersSocket.runStoreModifiedTransactions(
    list: List<RawTransaction>
): List<RawTransaction> = list.storeModifiedTransaction()
