/*
 * Room queries for reading, clearing and writing the service health row.
 */
package com.zenmetec.console.core.data.healtcheck.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity

@Dao
abstract class ServiceHealthDao {

    /**
     * Returns the row with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM service_health ORDER BY ID DESC LIMIT 1")
    abstract suspend fun checkServiceHealth(): ServiceHealthEntity?

    @Query("DELETE FROM service_health")
    abstract suspend fun deleteAll()

    @Upsert
    abstract suspend fun updateLastRunningService(entity: ServiceHealthEntity)
}
