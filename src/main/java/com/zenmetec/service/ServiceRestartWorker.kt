/*
 * Schedules a single deferred run of this worker, three minutes out, under a unique work name that
 * equals its tag. Calling startWorker again replaces any pending request, and stop cancels by the
 * same tag. When the run fires, doWork switches to the IO dispatcher and completes with success
 * without further work.
 */
package com.zenmetec.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class ServiceRestartWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Result.success()
        }
    }

    companion object {
        const val WORKER_TAG = "ServiceRestartWorker"
        /**
         * ExistingWorkPolicy.REPLACE means a second call before the three minutes elapse cancels
         * the pending request and restarts the countdown. So repeated calls leave at most one
         * queued run.
         */
        fun startWorker(context: Context) {
            val workRequest =
                OneTimeWorkRequestBuilder<ServiceRestartWorker>()
                    .setInitialDelay(3, TimeUnit.MINUTES)
                    .addTag(WORKER_TAG)
                    .build()
            WorkManager.getInstance(context)
                .beginUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, workRequest)
                .enqueue()
        }

        /**
         * Cancels every request carrying WORKER_TAG, whether pending or running.
         */
        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        }
    }
}
