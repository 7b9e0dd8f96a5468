/*
 * Declares suspend operations on printing-queue entries: adding one returns a Long, lookups filter
 * by PrintStatus or by id together with order id, and entries can be updated, flagged as shown,
 * checked per order, pruned or cleared.
 */
package com.zenmetec.console.printer.domain.repository

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing printing queue operations.
 */
interface PrintingQueueRepository {
    suspend fun addToPrintingQueue(printingQueueModel: PrintingQueueModel): Long
    /**
     * Each emission is a single nullable entry rather than a list, unlike observeQrReceipts.
     */
    suspend fun getPrinterQueue(printStatus: PrintStatus): Flow<PrintingQueueModel?>
    suspend fun getPrinterQueueById(id: Long, orderId: String): PrintingQueueModel?
    suspend fun getPendingPrinterQueue(printStatus: PrintStatus): PrintingQueueModel?
    suspend fun getAllActivePrintQueues(): List<PrintingQueueModel>
    suspend fun getLastPrintingStatus(): Flow<PrintingQueueModel?>
    suspend fun updatePrinterQueue(model: PrintingQueueModel)
    suspend fun updatePrinterShown(id: Long)
    suspend fun isOrderAlreadyPrinted(orderId: String): Boolean
    suspend fun deleteOldEntries()
    suspend fun clearAllPrintingQueue()
    suspend fun observeQrReceipts(): Flow<List<PrintingQueueModel>>
}
