/*
 * Room DAO for the printing_queue table: it inserts and updates print jobs, looks them up by id,
 * order, status and receipt source, and prunes old rows. The suspend methods run as coroutines,
 * while the Flow queries re-emit whenever the table changes, so observers see status changes
 * written through insert or update.
 */
package com.zenmetec.console.printer.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenmetec.console.core.util.Constants
import com.zenmetec.console.printer.data.db.entity.PrintingQueue

import kotlinx.coroutines.flow.Flow

@Dao
abstract class PrintingQueueDao {
    @Query("SELECT * FROM printing_queue WHERE status = :status")
    abstract fun getPrinterQueue(status: Int): Flow<PrintingQueue>

    @Query("SELECT * FROM printing_queue WHERE id = :id AND orderId = :orderId")
    abstract fun getPrinterQueueById(id: Long, orderId: String): PrintingQueue

    /**
     * Returns the row id of the inserted row; REPLACE swaps out a conflicting row rather than
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPrinterQueue(printingQueue: PrintingQueue): Long

    /**
     * Returns how many rows matched the entity's primary key and were updated.
     */
    @Update
    abstract suspend fun updatePrinterQueue(printingQueue: PrintingQueue): Int

    @Query("SELECT * FROM printing_queue WHERE status in (:statuses)")
    abstract suspend fun getAllActivePrintQueues(statuses: List<Int>): List<PrintingQueue>

    /**
     * The receipt source is inlined into the SQL text, so the constant must be known at compile
     * time.
     */
    @Query("SELECT * FROM printing_queue WHERE orderId = :orderId AND receiptSource = ${ReceiptSource.AUTOMATCH}")
    abstract suspend fun getAutomaticReceipt(orderId: String): PrintingQueue?

    @Query("SELECT * FROM printing_queue WHERE status = 0 AND orderId = :orderId AND receiptSource = ${ReceiptSource.KITCHEN}")
    abstract suspend fun getKitchenPrinterQueueByOrderId(orderId: String): PrintingQueue?

    @Query("UPDATE printing_queue SET isShown = 1 WHERE id = :id")
    abstract suspend fun updatePrinterShown(id: Long)

    @Query("DELETE FROM printing_queue WHERE timestamp < :time")
    abstract fun deleteOldEntries(time: Long)

    @Query("SELECT * FROM printing_queue WHERE status = :status")
    abstract fun getPrinterPendingQueue(status: Int): PrintingQueue

    @Query("DELETE FROM printing_queue")
    abstract suspend fun deleteAllPrintingQueue()

    /**
     * The default cutoff is evaluated once per call, so the returned Flow keeps that same cutoff
     * on every later emission.
     */
    @Query("SELECT * FROM printing_queue WHERE timestamp > :oneHourAgo ORDER BY timestamp DESC")
    abstract fun observeQrReceipts(oneHourAgo: Long = System.currentTimeMillis() - Constants.ONE_HOUR_MILLIS): Flow<List<PrintingQueue>>

    @Query("SELECT * FROM printing_queue WHERE status in (2, 3, 4) ORDER BY timestamp DESC LIMIT 1")
    abstract fun getLastPrintingStatus(): Flow<PrintingQueue>

    @Query("SELECT EXISTS(SELECT 1 FROM printing_queue WHERE orderId = :orderId AND receiptSource = :receiptSource)")
    abstract suspend fun existsByOrderIdAndSource(orderId: String, receiptSource: Int): Boolean
}
