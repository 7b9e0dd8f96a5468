/*
 * Schedules and runs a periodic background job that refreshes merchant settings and QR
 * configuration. startWorker enqueues one uniquely named periodic request, tagged with the same
 * name that stopWorker cancels by. WorkManager then calls doWork each period, which runs both
 * loaders on the IO dispatcher, logs a Datadog event and reports success.
 */
package com.zenmetec.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This worker will Always call after 15 minute
class FetchEcmsSettingsWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val getMerchantConfiguration: GetMerchantSettingsUpdate,
    private val loadQrConfig: LoadQrConfig,
    private val logToDataDog : LogToDataDog,
) : CoroutineWorker(context, params) {

    companion object {
        private const val FETCH_WORKER_TAG = "FetchEcmsSettingsWorker"

        fun startWorker(
            context: Context
        ) {
            // Fifteen minutes is WorkManager's minimum periodic interval, and the initial delay
            // makes the first run happen a full period after enqueueing rather than right away.
            val workRequest = PeriodicWorkRequestBuilder<FetchEcmsSettingsWorker>(
                repeatInterval = 15,
                repeatIntervalTimeUnit = TimeUnit.MINUTES
            ).setInitialDelay(15, TimeUnit.MINUTES)
                .addTag(FETCH_WORKER_TAG)
                .build()
            // With the UPDATE policy, calling startWorker again updates the existing work of this
            // name instead of adding a second one.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(FETCH_WORKER_TAG, ExistingPeriodicWorkPolicy.UPDATE, workRequest)
        }

        fun stopWorker(context: Context){
            WorkManager.getInstance(context).cancelAllWorkByTag(FETCH_WORKER_TAG)
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Both use cases receive the withContext scope, so any coroutines they launch in it are
        // children, and withContext returns only after they finish.
        getMerchantConfiguration.execute(this, "", {}, {})
        loadQrConfig.execute(this, Unit, {}, {})
        logToDataDog.execute(
            LoggerData(
                event = "main_activity",
                action = "ecms_worker",
                message = "Get Merchant Configuration"
            )
        )
        // This is reached only if nothing above throws; success tells WorkManager not to retry and
        // to wait for the next period.
        Result.success()
    }
}
