/*
 * Declares suspend operations that store, stream, delete by string id and clear pending receipts,
 * plus a no-argument update of their counter.
 */
package com.zenmetec.console.printer.domain.repository

import com.zenmetec.console.printer.domain.model.PendingReceipt
import kotlinx.coroutines.flow.Flow

interface PendingReceiptRepository {
    suspend fun insertPendingReceipt(pendingReceipt: PendingReceipt)
    suspend fun fetchPendingReceipt(): Flow<List<PendingReceipt>>
    suspend fun deletePendingReceipt(id: String)
    suspend fun clear()
    suspend fun updatePendingReceiptCounter()
}
