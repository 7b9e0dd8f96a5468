/*
 * Reports the device's current status from a WorkManager job, but only after several gates pass: a
 * merchant key exists, the device is onboarded and the merchant is an enterprise merchant. Once
 * the gates pass, doWork fetches the status string on the IO dispatcher and hands it to the update
 * use case. The setup use case is then invoked with the same scope. doWork returns success on
 * every path, so WorkManager never schedules a retry from here.
 */
package com.zenmetec.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class StatusUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val updateDeviceStatusUseCase: UpdateDeviceStatusUseCase,
    private val getMerchantKey: GetMerchantKey,
    private val setupWorkerUseCase: SetupWorkerUseCase,
    private val getCurrentDeviceStatusUseCase: GetCurrentDeviceStatusUseCase,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog,
    private val dataStore: ConfigDataStore,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            val merchantKey = getMerchantKey.execute().get()
            // Both guards return only from the withContext block, not from doWork. A missing key
            // or a device that is not onboarded therefore still ends in Result.success.
            if (merchantKey.isNullOrEmpty()) {
                return@withContext
            }

            // If the flag has never been stored, the default false makes the device count as not
            // onboarded, and nothing is sent.
            val isDeviceOnboarded = dataStore.getValue(PrefKey.Device.keyHasOnboarded, false)
            if (!isDeviceOnboarded) {
                return@withContext
            }

            val deviceStatus = getCurrentDeviceStatusUseCase.execute().get()
            // A null status skips reporting entirely. The withContext scope is passed down, so any
            // work the use cases tie to that scope shares its IO context.
            deviceStatus?.updateDeviceStatus(this)
        }
        return Result.success()
    }

    // Only enterprise merchants report their device status.
    private suspend fun String.updateDeviceStatus(scope: CoroutineScope) {
        // The receiver string is the status value sent to the update use case. Non-enterprise
        // merchants skip both the report and the setup call.
        if (dataStore.isEnterpriseMerchant()) {
            // Failures are only logged through Timber and do not change the worker's result. The
            // success data is ignored.
            updateDeviceStatusUseCase.execute(scope, this, { data ->
            }, { error ->
                Timber.e("Device status update failed: %s", error)
            })
            // This is called right after the update's execute returns, not from its success
            // callback. So it is reached whether or not the update succeeds.
            setupWorkerUseCase.execute(scope, true, { data ->
            })
        }
    }

    /**
     * From Android O onward a background start must go through startForegroundService. Any
     * exception from either start call is logged and swallowed.
     */
    private suspend fun startService(context: Context) {
        try {
            val intentService = Intent(context, ZenmeTecOrderService::class.java)
            intentService.action = "start"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentService)
            } else {
                context.startService(intentService)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Int.MAX_VALUE places no cap on the returned list. Services are matched by fully qualified
     * class name.
     */
    private fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == service.name }
    }
}
