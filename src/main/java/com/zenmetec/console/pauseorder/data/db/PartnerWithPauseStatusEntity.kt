/*
 * Room entity for one partners_table row holding a partner's pause state; an id of 0 lets Room
 * generate the key on insert.
 */
package com.zenmetec.console.pauseorder.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "partners_table")
data class PartnerWithPauseStatusEntity(
    @PrimaryKey(autoGenerate = true)val id: Int,
    val partnerId: Int,
    val partnerName: String,
    var pausedTill: Long,
    var isPaused: Boolean,
    val tsStoreId: Long,
    var pauseDuration: String,
    var status: Int
)
{
}
