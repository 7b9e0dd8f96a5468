package com.zenmetec.tabsquareprinterconsole.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WorkerDao {

    /**
     * Inserting an id that already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveWorker(workerEntity: WorkerEntity)

    @Query("DELETE FROM active_worker")
    fun deleteAllWorker()

    /**
     * Returns null when the table is empty; otherwise the row with the latest timestamp.
     */
    @Query("SELECT * FROM active_worker ORDER BY timestamp DESC limit 1")
    fun getActiveWorker() : WorkerEntity?

}
