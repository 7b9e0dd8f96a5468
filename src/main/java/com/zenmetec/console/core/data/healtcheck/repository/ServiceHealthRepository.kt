/*
 * Records and reads a heartbeat timestamp through the DAO, always in the row with id 1.
 */
package com.zenmetec.console.core.data.healtcheck.repository

import com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity
import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao

import javax.inject.Inject

class ServiceHealthRepository @Inject constructor(
    private val dao: ServiceHealthDao
) {
    suspend fun insertOrUpdateServiceHealth() {
            // Fixed id 1 makes each call overwrite the same row through upsert.
            dao.updateLastRunningService(ServiceHealthEntity(id = 1, lastRunning = System.currentTimeMillis()))
    }

    suspend fun serviceHealthCheck(): Long {
        // 0 means no heartbeat has been stored.
        return dao.checkServiceHealth()?.lastRunning ?: 0L
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }
}
