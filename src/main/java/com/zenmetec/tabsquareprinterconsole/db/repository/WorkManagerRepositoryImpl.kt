/*
 * Schedules StatusUpdateWorker as one-time WorkManager work and keeps at most one such request
 * alive. setUpWorker builds and enqueues a delayed request tagged "Status Update Worker" and
 * records its id. It then queries every request with that tag and cancels all except the recorded
 * one. A worker that reschedules itself therefore replaces any earlier copies instead of piling
 * them up.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository
import com.zenmetec.service.StatusUpdateWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkManagerRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
): WorkerManagerRepository {
    private var latestRequestId: UUID? = null

    override fun setUpWorker(calledFromWorker: Boolean) {
        val workRequest = OneTimeWorkRequest.Builder(StatusUpdateWorker::class.java)
            .apply {
                if (calledFromWorker) {
                    setInitialDelay(2, TimeUnit.MINUTES)
                } else {
                    setInitialDelay(1,  TimeUnit.MINUTES)
                }
                addTag("Status Update Worker")
            }
            .build()
        // The id has to be recorded before cancelExtraWorkers runs, because it is the only request
        // that run spares.
        latestRequestId = workRequest.id
        WorkManager.getInstance(context).enqueue(workRequest)
        cancelExtraWorkers()
    }

    private fun cancelExtraWorkers() {
        val workManager: WorkManager = WorkManager.getInstance(context)
        val workInfos = workManager.getWorkInfosByTag("Status Update Worker")
        try {
            // get() blocks the calling thread until WorkManager answers. If the query fails, the
            // exception is printed and no request is cancelled.
            val statuses: List<WorkInfo> = workInfos.get()
            val enqueuedWorkInfos = statuses.filter { status ->
                status.state == WorkInfo.State.ENQUEUED
            }
            // Keep only the most recently enqueued worker, cancel the rest
            val preRemoveId = (latestRequestId ?: enqueuedWorkInfos.lastOrNull()?.id)?.toString()
            // Requests in any state are cancelled, including one that is running. For example,
            // with A running, B enqueued and C just added, A and B are cancelled and C is kept.
            statuses.forEach {
                val cancelId = it.id.toString()
                if (cancelId != preRemoveId) {
                    workManager.cancelWorkById(it.id)
                }
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
