/*
 * Room queries that read, replace, clear and update the cached partner pause rows in
 * partners_table.
 */
package com.zenmetec.console.pauseorder.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PartnerWithPauseStatusDao {
    /**
     * Orders by status, then by datetime(pausedTill); rows where datetime yields null come first,
     * since SQLite sorts nulls lowest in ascending order.
     */
    @Query("select * from partners_table order by status asc, datetime(pausedTill) asc")
    fun getAllPartners():List<PartnerWithPauseStatusEntity>
    /**
     * A row whose primary key already exists is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPartners(partners: List<PartnerWithPauseStatusEntity>)
    @Query("DELETE FROM partners_table")
    fun deleteAllPartnerData()

    /**
     * Unlike getAllPartners, ifnull sorts null datetime results after dated rows within a status;
     * limit 1 returns one row, or null when the table is empty.
     */
    @Query("select * from partners_table order by status asc, ifnull(datetime(pausedTill),9999999999999) asc limit 1")
    fun getPartnerWithLowestPauseTime(): PartnerWithPauseStatusEntity?
    @Query("update partners_table set pausedTill=:pausedTill where partnerid=:partnerId")
    fun updatePartnerPausedTill(partnerId: Int, pausedTill: Long)

    @Query("update partners_table set isPaused=:isPaused,pausedTill=:pausedTill, pauseDuration=:pauseDuration where partnerId=:partnerId")
    fun updatePartnerPauseState(partnerId: Int, isPaused: Boolean, pausedTill: Long, pauseDuration: String)
}
