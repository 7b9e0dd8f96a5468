/*
 * Room row of the active_worker table, keyed by a caller-supplied string id with a timestamp.
 */
package com.zenmetec.tabsquareprinterconsole.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "active_worker")
data class WorkerEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val timestamp: Long
)
