/*
 * Room DAO for store printers whose deleteAndInsertPrinters swaps the whole table in one
 * transaction, so readers never see it half cleared.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class StorePrinterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPrinter(entities: List<StorePrinterEntity>): List<Long>

    @Query("DELETE FROM table_store_printer")
    abstract fun removeAllPrinters(): Int

    @Query("SELECT * FROM table_store_printer")
    abstract fun getStorePrinters(): List<StorePrinterEntity>

    /**
     * Running the wipe and insert as one transaction means a failed insert rolls back the delete,
     * leaving the old printers in place.
     */
    @Transaction
    open suspend fun deleteAndInsertPrinters(entities: List<StorePrinterEntity>) {
        removeAllPrinters()
        insertPrinter(entities)
    }
}
