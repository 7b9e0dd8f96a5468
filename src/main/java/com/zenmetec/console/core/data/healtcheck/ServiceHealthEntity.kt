/*
 * Room table row holding the last time the service reported running.
 */
package com.zenmetec.console.core.data.healtcheck

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "service_health")
data class ServiceHealthEntity(

    @PrimaryKey
    val id: Int, // Single row

    val lastRunning: Long // timestamp in milliseconds
)
