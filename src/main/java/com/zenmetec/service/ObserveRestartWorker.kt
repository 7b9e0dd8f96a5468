/*
 * Each emitted work-info list restarts the worker and calls doForegroundThings(true); suspends
 * until the flow completes.
 */
package com.zenmetec.service

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

suspend fun ZenmeTecOrderService.collectRestartWorker(
    serviceRestartWorker: Flow<List<WorkInfo>>,
) {
    serviceRestartWorker.collect {
        restartWorker()
        doForegroundThings(true)
    }
}
