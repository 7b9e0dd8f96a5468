/*
 * Registers the device with a backend or reports its current status, depending on a stored
 * registration flag, each time the worker runs. doWork picks the branch. Unregistered devices go
 * through registerThisDevice, which builds a RegisterDeviceRequest with a persisted UUID from
 * getDeviceUuid and branches on the response status. Registered devices fetch their current status
 * and pass it to updateDeviceStatus. Every use case call, Datadog log and setupWorkerUseCase call
 * is launched into the runBlocking scope from doWork or one of its children, so all of them finish
 * before doWork returns.
 */
package com.zenmetec.console.deviceManagement.presentation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.util.DeviceDetails
import com.zenmetec.console.deviceManagement.domain.models.OpsSupport
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceResponse
import com.zenmetec.console.deviceManagement.domain.models.UpdateStatusResponse
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase
import com.zenmetec.log.ZenmetecLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Dagger assisted injection supplies context and params when the worker is created; every other
 * dependency comes from the graph.
 */
internal class StatusUpdateWorker @AssistedInject constructor(
    @Assisted
    context: Context,
    @Assisted
    params: WorkerParameters,
    private val updateDeviceStatusUseCase: UpdateDeviceStatusUseCase,
    private val setupWorkerUseCase: SetupWorkerUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val getCurrentDeviceStatusUseCase: GetCurrentDeviceStatusUseCase,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val logger: ZenmetecLog,
    private val loggingHelper: LoggingHelper
) : Worker(context, params) {
    /**
     * Returns Result.success() on every path, including a failed registration or status fetch;
     * failures appear only in the logs.
     */
    override fun doWork(): Result {

        // The work runs in a blocking IO scope, so the worker returns only after registration or
        // the status update and their child coroutines have finished.
        runBlocking(Dispatchers.IO) {

            val isDeviceRegistered = printerConsoleConfig.getIsDeviceRegistered()

            if (!isDeviceRegistered) {
                Timber.tag("Device Registration")
                    .d("Called from Status update worker")
                // Passing the blocking scope makes every registration coroutine a child of this job.
                registerThisDevice(this@runBlocking)
            } else {
                // The status fetch runs inside the blocking scope, and its callback passes that
                // same scope on, so the update it starts is still awaited by runBlocking.
                getCurrentDeviceStatusUseCase.execute(
                    scope = this,
                    parameter = SuspendUseCase.None
                ) {
                    // A failed status fetch is only written to Timber: it sends nothing to Datadog
                    // and does not call setupWorkerUseCase.
                    if (it.isSuccess) {
                        updateDeviceStatus(
                            status = it.getOrNull() as String,
                            currentScope = this
                        )
                    }
                    it.exceptionOrNull()?.let { error ->
                        error.stackTraceToString().let(Timber::e)
                    }
                }
            }
        }

        return Result.success()
    }

    /**
     * Launches the update as a child of currentScope, logs the outcome to Datadog, then calls
     * setupWorkerUseCase on currentScope rather than on the inner scope.
     */
    private fun updateDeviceStatus(status: String, currentScope: CoroutineScope) {
        currentScope.launch {
            updateDeviceStatusUseCase.execute(
                scope = this,
                parameter = status
            ) {
                if (it.isSuccess) {
                    val response = it.getOrNull() as UpdateStatusResponse
                    Timber.d("Status is $response")
                    logToDataDog(
                        this,
                        message = "Device Status Updated successfully",
                        requestBody = mapOf("DeviceStatus" to status),
                        responseBody = response
                    )
                }
                it.exceptionOrNull()?.let { exception ->
                    exception.stackTraceToString().let(Timber::e)
                    logErrorToDataDog(
                        this,
                        message = "Device Status Update Failed",
                        requestBody = mapOf("DeviceStatus" to status),
                        error = exception
                    )
                }
                // Sits after both result checks, so setupWorkerUseCase is called with true whether
                // the update succeeded or failed.
                setupWorkerUseCase.execute(coroutineScope = currentScope, parameter = true) { _ -> }
            }
        }
    }

    /**
     * Suspends only for the config reads and getDeviceUuid; the network call itself runs in a
     * coroutine launched into currentScope.
     */
    private suspend fun registerThisDevice(currentScope: CoroutineScope) {
        val appMerchantKey = printerConsoleConfig.getAppMerchantKey()
        val deviceModel = DeviceDetails.getDeviceModel()
        // deviceOs adds an "Android " prefix to the same version that deviceOsVersion holds alone,
        // so a version of "13" gives "Android 13" and "13".
        val deviceOs = "Android ${DeviceDetails.getDeviceOsVersion()}"
        val appVersion = DeviceDetails.getAppVersion()
        val deviceOsVersion = DeviceDetails.getDeviceOsVersion()
        val deviceUuid = getDeviceUuid()

        // The arguments are positional, so their order must match RegisterDeviceRequest's
        // constructor.
        val requestBody = RegisterDeviceRequest(
            0,
            appMerchantKey,
            deviceModel,
            deviceOs,
            appVersion,
            deviceOsVersion,
            deviceUuid
        )

        currentScope.launch {
            registerDeviceUseCase.execute(
                scope = this,
                parameter = requestBody
            ) {
                if (it.isSuccess) {
                    val response = it.getOrNull() as RegisterDeviceResponse
                    Timber.d("Response $response")
                    // Only -1, 0 and 200 are handled. Any other status is written to Timber only,
                    // with no Datadog log and no setupWorkerUseCase call.
                    when (response.status) {
                        -1 -> {
                            logToDataDog(
                                this,
                                message = "Merchant Key is Empty!",
                                requestBody,
                                response
                            )
                            setupWorkerUseCase.execute(
                                coroutineScope = currentScope,
                                parameter = true
                            ) { _ -> }
                        }

                        // Unlike the other handled statuses, 0 logs to Datadog without calling
                        // setupWorkerUseCase.
                        0 -> {
                            logToDataDog(
                                this,
                                message = "Not an eCMS merchant",
                                requestBody,
                                response
                            )
                        }

                        200 -> {
                            // Saving the ops support type in its own child coroutine lets the log
                            // and setup calls below start without waiting for it, yet runBlocking
                            // still waits for it to finish.
                            launch {
                                // Assumes details holds at least one entry. A null opsSupport
                                // falls back to the ZENMETEC label, and the stored value is
                                // always lowercase.
                                val opsType = when (val opsSupport = response.details[0].opsSupport) {
                                    null -> OpsSupport.ZENMETEC.label.lowercase()
                                    else -> opsSupport.lowercase()
                                }
                                printerConsoleConfig.setOpsSupport(opsType)
                            }
                            logToDataDog(
                                this,
                                message = "Successful registration of Device!!",
                                requestBody,
                                response
                            )
                            setupWorkerUseCase.execute(
                                coroutineScope = currentScope,
                                parameter = true
                            ) { _ -> }
                        }
                    }
                }

                // Runs on its own result check, so it is independent of the status branch above.
                it.exceptionOrNull()?.let { exception ->
                    Timber.e("Error ${exception.stackTraceToString()}")
                    // Prefers the exception's localized message and falls back to the full stack
                    // trace; the chosen text becomes both the Datadog message and its errorTag.
                    val message = exception.localizedMessage ?: exception.stackTraceToString()
                    logErrorToDataDog(
                        this,
                        message = message,
                        requestBody,
                        error = exception
                    )
                    // After an exception, setupWorkerUseCase is still called with true, as it is
                    // for statuses -1 and 200.
                    setupWorkerUseCase.execute(
                        coroutineScope = currentScope,
                        parameter = true
                    ) { _ -> }
                }
            }
        }
    }

    /**
     * An empty stored UUID is treated as absent. A random UUID is then generated and saved, so
     * later registrations send the same value. Otherwise the stored UUID is read a second time and
     * returned.
     */
    private suspend fun getDeviceUuid(): String {
        val currentDeviceUuid = printerConsoleConfig.getDeviceUuid()
        return if (currentDeviceUuid == "") {
            val newUuid = UUID.randomUUID().toString()
            printerConsoleConfig.setDeviceUuid(newUuid)
            newUuid
        } else {
            printerConsoleConfig.getDeviceUuid()
        }
    }

    /**
     * Launches into the given scope so the caller is not held up, and that scope keeps the log
     * inside the worker's blocking job. A null request or response body is stored as "". The
     * message has the form "<merchant key> - <console id> <message>".
     */
    private fun logToDataDog(scope: CoroutineScope, message: String, requestBody: Any?, responseBody: Any?) {
        scope.launch {
            val data: HashMap<String, Any?> = hashMapOf(
                "settings" to loggingHelper.getSettingsForLog(),
                "requestBody" to (requestBody ?: ""),
                "responseBody" to (responseBody ?: ""),
                "appEnvironment" to printerConsoleConfig.getAppEnvironment()
            )

            logger.dataDogDebug(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} - ${printerConsoleConfig.getPrinterConsoleId()} $message",
                data = data
            )
        }
    }

    /**
     * Same format as logToDataDog, but with no responseBody. It adds errorTag set to the message
     * and wraps the throwable in a new Exception before passing it to dataDogError.
     */
    private fun logErrorToDataDog(scope: CoroutineScope, message: String, requestBody: Any?, error: Throwable) {
        scope.launch {
            val data: HashMap<String, Any?> = hashMapOf(
                "settings" to loggingHelper.getSettingsForLog(),
                "requestBody" to (requestBody ?: ""),
                "appEnvironment" to printerConsoleConfig.getAppEnvironment(),
                "errorTag" to message
            )

            logger.dataDogError(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} - ${printerConsoleConfig.getPrinterConsoleId()} $message",
                Exception(error),
                data = data
            )
        }
    }
}
