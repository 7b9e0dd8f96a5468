/*
 * Runs a token refresh three hours after scheduling and, once the refresh returns, schedules the
 * next run, forming a loop under one unique work name. startWorker and restartWorkerWithDelay
 * enqueue the same request. REPLACE cancels any pending run first, so calling either again resets
 * the three-hour wait instead of adding a second run.
 */
package com.zenmetec.console.core

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenmetec.console.core.data.tokenize.TokenRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

@HiltWorker
class TokenRefreshWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: TokenRepository
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val WORKER_TAG = "refresh_token"

        fun startWorker(context: Context) {
            val workManager = WorkManager.getInstance(context)

            val request = OneTimeWorkRequestBuilder<TokenRefreshWorker>()
                .addTag(WORKER_TAG)
                .setInitialDelay(3L, TimeUnit.HOURS)
                .build()

            // The tag doubles as the unique work name, so stop's cancel-by-tag removes what this
            // enqueues.
            workManager.beginUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, request)
                .enqueue()
        }

        fun restartWorkerWithDelay(context: Context) {
            val workManager = WorkManager.getInstance(context)

            val request = OneTimeWorkRequestBuilder<TokenRefreshWorker>()
                .addTag(WORKER_TAG)
                .setInitialDelay(3L, TimeUnit.HOURS)
                .build()

            workManager.beginUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, request)
                .enqueue()
        }

        fun stop(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(WORKER_TAG)
        }
    }

    override suspend fun doWork(): Result {
        val merchantKey = repository.getMerchantKey()
        // Without a merchant key the worker succeeds without rescheduling, which ends the loop
        // until startWorker is called again.
        if (merchantKey.isBlank()) {
            return Result.success()
        }

        // If this throws, the reschedule below is skipped and the loop stops.
        repository.refreshAndScheduleNextTokenRefresh()

        restartWorkerWithDelay(applicationContext)
        return Result.success()
    }
}
