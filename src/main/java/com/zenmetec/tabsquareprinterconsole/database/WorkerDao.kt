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

    @Query("DELETE FROM workers")
    fun deleteAllWorker()

    /**
     * Returns null when the table is empty. With no ORDER BY, any row may come back.
     */
    @Query("SELECT * FROM workers LIMIT 1")
    fun getActiveWorker() : WorkerEntity?

}
