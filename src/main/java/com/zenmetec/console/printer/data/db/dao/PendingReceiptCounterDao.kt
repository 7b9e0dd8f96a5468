/*
 * Room DAO for the pending_receipts table, keyed by string id, with lookup, upsert, counter update
 * and deletion queries, plus a Flow that re-emits the whole table whenever it changes.
 */
package com.zenmetec.console.printer.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.console.printer.data.db.entity.PendingReceiptEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class PendingReceiptCounterDao {
    @Query("SELECT * FROM pending_receipts")
    abstract fun getPendingReceipt(): List<PendingReceiptEntity>

    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPendingReceipt(receipt: PendingReceiptEntity)

    @Query("UPDATE pending_receipts SET pendingTime = :time WHERE id = :id")
    abstract fun updatePendingReceiptCounter(time: Long, id: String)

    @Query("DELETE FROM pending_receipts WHERE id = :id")
    abstract fun deletePendingReceipt(id: String)

    @Query("DELETE FROM pending_receipts")
    abstract fun deleteAll()

    /**
     * Strict less-than: with time 1000, a row requested at 999 is deleted but one at 1000 stays.
     */
    @Query("DELETE FROM pending_receipts WHERE requestTime < :time")
    abstract fun deleteOldEntries(time: Long)

    @Query("SELECT * FROM pending_receipts")
    abstract fun observePendingReceipt(): Flow<List<PendingReceiptEntity>>
}
