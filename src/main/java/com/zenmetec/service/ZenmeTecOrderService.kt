/*
 * Keeps the order console's background work running as a foreground Android service, with Hilt
 * injecting every use case and repository it calls. START and RESTART intents call
 * doForegroundThings. It restarts the health loop and the token-refresh loop, relaunches any
 * listener job that is missing, cancelled or finished, and starts a database cleanup and a manual
 * order fetch, each guarded by its own in-progress flag. A WorkManager worker tagged
 * ServiceRestartWorker, started in onCreate, calls doForegroundThings again each time it succeeds.
 * The STOP intent and onDestroy go through stopService, which cancels the jobs, disconnects the
 * orders socket, releases the sound player and stops the service. Alert sounds share one
 * MediaPlayer field, and each sound first checks its on/off setting through a callback before it
 * plays.
 */
package com.zenmetec.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.AlertType
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.data.tokenize.TokenRepository
import com.zenmetec.console.core.usecase.InsertOrUpdateServiceHealth
import com.zenmetec.console.core.util.Throttler
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.usecase.CleanupOldTransactions
import com.zenmetec.console.order.domain.usecase.liveorder.ListenDirectPrintOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ListenNewPendingOrder
import com.zenmetec.console.order.domain.usecase.liveorder.ListenPrintingError
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus
import com.zenmetec.console.order.domain.usecase.liveorder.NewListenDownloadedOrder
import com.zenmetec.console.order.domain.usecase.liveorder.UpdatePrintStatusOnTransaction
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetNewOrderSoundStatus
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetSoundDuration
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPendingOrderSoundEnabled
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPrintingErrorSoundEnabled
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket
import com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket
import com.zenmetec.console.weblate.R as WeblateR
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveBatteryLevel
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import com.zenmetec.tabsquareprinterconsole.util.BatteryManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ZenmeTecOrderService : Hilt_ZenmeTecOrderService() {

    /**
     * Each job field holds the one running instance of its loop, so a relaunch cancels the old
     * instance before it stores the new one, and isInvalid can tell doForegroundThings which loops
     * have died.
     */
    private var printingJob: Job? = null
    private var orderListenerJob: Job? = null
    private var evaluatePrintListenerJob: Job? = null
    private var websocketListenerJob: Job? = null
    private var restartWorkerJob: Job? = null
    private var printerErrorListenerJob: Job? = null
    private var tokenRefreshJob: Job? = null
    /**
     * Passed only to the socket-disconnect coroutine in stopService, so an exception escaping that
     * coroutine is logged rather than rethrown.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Unhandled coroutine exception")
    }
    private var serviceHealthJob: Job? = null
    /**
     * Wraps the websocket reconnect-attempt log in launchWebsocketListener.
     */
    internal val logThrottler = Throttler(3000L)
    private var batteryCheckJob: Job? = null

    // Media Player to play audio
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Set to true by doForegroundThings and to false in onDestroy; it is reported as
     * isServiceRunning in the reconnect log.
     */
    private var isForeGroundService = false
    /**
     * Set only after the first full onDestroy pass; stopService and later onDestroy calls check it
     * to skip the teardown.
     */
    private var isDestroyed = false

    @Inject
    lateinit var evaluatingPrintStatus: NewEvaluatingPrintStatus

    @Inject
    lateinit var tokenRepository: TokenRepository

    @Inject
    lateinit var cleanupOldTransactions: CleanupOldTransactions

    @Inject
    lateinit var observePrintingQueue: ObservePrintingQueue

    @Inject
    lateinit var printQueueRepository: PrintingQueueRepository

    @Inject
    lateinit var updatePrintStatusOnTransaction: UpdatePrintStatusOnTransaction

    @Inject
    lateinit var launchDarklyInstance: LaunchDarklyInstance

    @Inject
    lateinit var connectOrdersSocket: ConnectOrdersSocket

    @Inject
    lateinit var disconnectOrdersSocket: DisconnectOrdersSocket

    @Inject
    lateinit var listenPendingOrder: ListenNewPendingOrder

    @Inject
    lateinit var listenDownloadedOrder: NewListenDownloadedOrder

    @Inject
    lateinit var listenDirectPrintOrder: ListenDirectPrintOrder

    @Inject
    lateinit var listentPrintingError: ListenPrintingError

    @Inject
    lateinit var insertOrUpdateServiceHealth: InsertOrUpdateServiceHealth

    @Inject
    lateinit var logToDataDog: LogToDataDog

    @Inject
    lateinit var logErrorToDataDog: LogErrorToDataDog

    @Inject
    lateinit var getSoundDuration: GetSoundDuration

    @Inject
    lateinit var isPendingOrderSoundEnabled: IsPendingOrderSoundEnabled

    @Inject
    lateinit var getNewOrderSoundEnabled: GetNewOrderSoundStatus

    @Inject
    lateinit var isPrintingErrorNotificationEnabled: IsPrintingErrorSoundEnabled

    @Inject
    lateinit var workerDao: WorkerDao

    @Inject
    lateinit var manualFetchLiveOrders: ManualFetchLiveOrders

    /**
     * Plain flags with no locking: they are read and written on the main thread, where
     * lifecycleScope runs its coroutines by default, and each one is cleared inside the coroutine
     * it guards.
     */
    private var isManualFetchInProgress = false
    private var isCleanupDbInProgress = false

    // Battery monitoring
    @Inject
    lateinit var saveBatteryLevel: SaveBatteryLevel
    /**
     * Created in initializeBatteryMonitoring and nulled in cleanupBatteryMonitoring; while it is
     * null, checkBatteryLevel reports a level of -1.
     */
    private var batteryManager: BatteryManager? = null
    private var isBatteryCheckInProgress = false

    /**
     * A second onDestroy call only forwards to super, so receivers, jobs and the socket are torn
     * down once.
     */
    override fun onDestroy() {
        // Prevent multiple calls to onDestroy
        if (isDestroyed) {
            super.onDestroy()
            return
        }
        // Battery cleanup comes first because batteryCheckJob is not in the list that stopService
        // cancels.
        try {
            isForeGroundService = false

            // Cleanup battery monitoring
            cleanupBatteryMonitoring()

            // Unregistering a receiver that is not registered may throw IllegalArgumentException,
            // and that is ignored so the rest of the teardown still runs.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(socketReloadTriggerReceiver)
            } catch (e: IllegalArgumentException) {
                // Receiver not registered, ignore
            }
            stopService()
            // This is set after stopService runs, because stopService returns at once when it is true.
            isDestroyed = true
            // Logged after teardown in a fresh coroutine; a failure to send the log is swallowed
            // so it cannot break destruction.
            lifecycleScope.launch {
                try {
                    logToDataDog.execute(
                        LoggerData(
                            event = "service_destroyed",
                            action = "order_service",
                            message = "service destroyed",
                        )
                    )
                } catch (e: Exception) {
                    // Ignore logging errors during destroy
                }
            }
        } catch (e: Throwable) {
            Timber.tag("OnServiceDestroy").e(e.stackTraceToString())
            lifecycleScope.launch {
                try {
                    logErrorToDataDog.execute(
                        LoggerErrorData(
                            event = "error_on_destroying_service",
                            action = "order_service",
                            message = "got error on OnServiceDestroy",
                            exception = Exception(e)
                        )
                    )
                } catch (e: Exception) {
                    // Ignore errors during destroy
                }
            }
        } finally {
            try {
                // super.onDestroy runs in finally, so the base class finishes its lifecycle even
                // when the teardown above throws.
                super.onDestroy()
            } catch (e: Exception) {
                // Ignore errors during super.onDestroy()
            }
        }
    }

    override fun onCreate() {
        // Must run before the try block, because Hilt injects the lateinit fields there and every
        // step below uses them.
        super.onCreate()
        // The channel must exist before showNotification, because on Android O and later
        // startForeground needs a notification on a registered channel.
        try {
            // Create a notification channel for the foreground service
            createNotificationChannel()

            // Show service running notification
            showNotification()

            // Schedules the restart worker and collects its WorkInfo updates, so a succeeded run
            // calls doForegroundThings again without any intent.
            observeRestartWorker()

            // Initialize battery monitoring
            initializeBatteryMonitoring()
        } catch (e: Exception) {
            Timber.tag("OnServiceCreate").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_creating_service",
                        action = "order_service",
                        message = "got error on OnServiceCreate",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Any local broadcast with the action_socket_reload action tears down the current websocket
     * job and opens a new connection.
     */
    private val socketReloadTriggerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            launchWebsocketListener()
        }
    }

    /**
     * START and RESTART do the same work and differ only in the action string. Both return
     * START_STICKY, so the system recreates the service after it kills the process.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Handle START and STOP actions
        try {
            // The filter matches only the reload action that socketReloadTriggerReceiver handles.
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_socket_reload")
            // A null intent or an unknown action skips every branch and falls through to
            // super.onStartCommand at the end.
            when (intent?.action) {
                START_SERVICE -> {
                    doForegroundThings()
                    // Unregistering before registering keeps the receiver at one registration when
                    // START or RESTART arrives again, so a single reload broadcast does not
                    // reconnect twice.
                    LocalBroadcastManager.getInstance(this)
                        .unregisterReceiver(socketReloadTriggerReceiver)
                    LocalBroadcastManager.getInstance(this)
                        .registerReceiver(socketReloadTriggerReceiver, intentFilter)
                    return START_STICKY
                }

                RESTART_SERVICE -> {
                    doForegroundThings()
                    LocalBroadcastManager.getInstance(this)
                        .unregisterReceiver(socketReloadTriggerReceiver)
                    LocalBroadcastManager.getInstance(this)
                        .registerReceiver(socketReloadTriggerReceiver, intentFilter)
                    return START_STICKY
                }

                // STOP cancels the work but still returns START_STICKY; stopService calls stopSelf
                // for the actual shutdown.
                STOP_SERVICE -> {
                    stopService()
                    LocalBroadcastManager.getInstance(this)
                        .unregisterReceiver(socketReloadTriggerReceiver)
                    return START_STICKY
                }
            }
        } catch (e: Throwable) {
            Timber.tag("OnServiceStart").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_starting_service",
                        action = "order_service",
                        message = "got error on OnServiceStart",
                        exception = Exception(e)
                    )
                )
            }
            // After a failure here the service asks not to be recreated, unlike the sticky returns
            // above.
            return START_NOT_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Reads the direct-add-to-print-queue feature flag through the injected LaunchDarkly instance
     * on each call.
     */
    internal fun isDirectAddToPrintQueueEnabled(): Boolean {
        return launchDarklyInstance.isFeatureEnabled("direct-add-to-print-queue")
    }

    /**
     * Replaces any earlier listener job, so at most one connect call is held in
     * websocketListenerJob at a time.
     */
    private fun launchWebsocketListener() {
        websocketListenerJob?.cancel()
        websocketListenerJob = null
        websocketListenerJob = lifecycleScope.launch {
            logThrottler.throttle {
                logToDataDog.execute(
                    LoggerData(
                        event = "websocket_reconnect_attempt",
                        action = "websocket_connection",
                        message = "Attempting websocket reconnection to OMS",
                        data = mapOf("isServiceRunning" to isForeGroundService)
                    )
                )
            }

            logWebsocketConnecting()
            // onMaxDisconnectReached logs in its own lifecycleScope coroutine, which is not a
            // child of websocketListenerJob, so cancelling the listener does not cut that log
            // short.
            connectOrdersSocket.execute(
                onConnected = { notifySocketConnected() },
                onDisconnected = { notifySocketDisconnected() },
                onMaxDisconnectReached = {
                    lifecycleScope.launch { logMaxDisconnectReached() }
                }
            )
        }
    }

    /**
     * Skips the call while a cleanup started earlier is still running or cooling down.
     */
    private fun launchCleanupDb() {
        if (isCleanupDbInProgress) {
            Timber.tag("ZenmetecOrderService").d("Clean up db in progress. Skipping...")
            return
        }

        // The flag is set before launch, so a second call in the same main-thread turn is already
        // rejected.
        isCleanupDbInProgress = true
        lifecycleScope.launch {
            try {
                cleanupOldTransactions.execute()
            } catch (e: Exception) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_cleanup_old_transactions",
                        action = "order_service",
                        message = "Error cleaning up old transactions",
                        exception = e
                    )
                )
            }
            // The flag stays set for 2 s after the cleanup returns. A doForegroundThings call in
            // that window does not start another cleanup.
            delay(2000L)
            isCleanupDbInProgress = false
        }
    }

    /**
     * Called on every doForegroundThings run; the flag drops calls that arrive while an earlier
     * fetch is pending.
     */
    internal fun launchFetchOrderManual() {
        if (isManualFetchInProgress) {
            Timber.tag("ZenmetecOrderService").d("Manual fetch is already in progress. Skipping...")
            return
        }

        isManualFetchInProgress = true

        lifecycleScope.launch {
            // The fetch starts 700 ms after the call. With the 1500 ms hold below, calls are
            // rejected for at least 2.2 s plus the time the fetch call takes.
            delay(700L)
            logToDataDog.execute(
                LoggerData(
                    event = "start_fetching_order_manually",
                    action = "order_service",
                    message = "fetching order manually",
                )
            )
            manualFetchLiveOrders.execute(
                onScope = lifecycleScope,
                param = Unit,
                onSuccess = FetchOrderManualSuccess,
                onError = FetchOrderManualError
            )
            // The flag is cleared 1.5 s after execute returns. Repeated START and RESTART commands
            // inside that window are dropped.
            delay(1500L)
            isManualFetchInProgress = false
        }
    }

    /**
     * Promotes the service to the foreground with a persistent notification; a failure is only
     * logged, and the service keeps running as a background service.
     */
    private fun showNotification() {
        try {
            // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required for
            // PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )

            // Uses the same CHANNEL_ID that createNotificationChannel registers; setOngoing keeps
            // the user from swiping it away.
            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(WeblateR.string.printer_console_running))
                .setContentText(getString(WeblateR.string.please_keep_tablet))
                .setSmallIcon(R.drawable.ic_status_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build()

            // On Android S and later the call also declares the dataSync foreground-service type.
            // Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startForeground(1, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(1, notification)
            }
        } catch (e: Throwable) {
            Timber.tag("showServiceNotification").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_setup_service_notification",
                        action = "order_service",
                        message = "got error on showServiceNotification",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Prints what enters the print queue (observePrintingQueueLoop, the job's collector as its
     * compiled lambda class shows) and checks the queue every 3 s on IO for items waiting too long.
     * Cancelling the job ends both.
     */
    private fun launchObservePrintingQueue() {
        try {
            printingJob?.cancel()
            printingJob = null
            printingJob = lifecycleScope.launch {
                // Started as a child of printingJob, so cancelling printingJob stops this
                // collector together with the polling loop below.
                launch(Dispatchers.IO) { observePrintingQueueLoop() }
                // This loop never returns on its own, so printingJob stays active until it is
                // cancelled and isInvalid reports it as running.
                withContext(Dispatchers.IO) {
                    while (true) {
                        // Pair destructuring gives the flag and the id of the pending item that is
                        // too old.
                        val (hasDelayedItems, orderId) = hasDelayedPrintingQueueItems()
                        if (hasDelayedItems) {
                            logErrorPrintingEvent(orderId)
                        }
                        // The queue is checked every 3 s. An item that stays Pending past 8 s is
                        // reported again on each check until its status changes.
                        delay(3000L)
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.tag("launchObservePrintingQueue").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_launching_printing_queue_observer",
                        action = "order_service",
                        message = "got error on launchObservePrintingQueue",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Looks only at the one item that getPendingPrinterQueue returns for the Pending status and
     * reports whether it has waited longer than 8 s.
     */
    private suspend fun hasDelayedPrintingQueueItems(): Pair<Boolean, String> =
        withContext(Dispatchers.IO) {
            val pendingItem = printQueueRepository.getPendingPrinterQueue(PrintStatus.Pending)
            val now = System.currentTimeMillis()
            // With no pending item this age is measured from 0, but it is not used, because the
            // null branch below returns false.
            val queueAge = now - (pendingItem?.queueAddTime ?: 0L)
            return@withContext pendingItem?.let {
                // Example: queueAddTime 10_000 and now 19_000 give an age of 9_000, which is over
                // 8_000, so the result is (true, orderId). An age of exactly 8_000 gives (false,
                // "").
                if (queueAge > 8000L) {
                    Pair(true, it.orderId)
                } else {
                    Pair(false, "")
                }
            } ?: run {
                Pair(
                    false,
                    ""
                )
            }
        }

    /**
     * Runs evaluatePrintListenerLoop on IO inside evaluatePrintListenerJob. When the loop returns
     * or throws, the job ends and doForegroundThings relaunches it on its next run.
     */
    private fun launchEvaluatePrintListener() {
        try {
            evaluatePrintListenerJob?.cancel()
            evaluatePrintListenerJob = null
            evaluatePrintListenerJob = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    evaluatePrintListenerLoop()
                }
            }
        } catch (e: Throwable) {
            Timber.tag("launchEvaluatePrintListener").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_launching_evaluate_print_listener",
                        action = "order_service",
                        message = "got error on launchEvaluatePrintListener",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    internal fun logErrorPrintingEvent(orderId: String) {
    }

    /**
     * Plays the printing-error sound once for each value the ListenPrintingError flow emits.
     */
    private fun launchObserverPrinterError() {
        try {
            printerErrorListenerJob?.cancel()
            printerErrorListenerJob = null
            printerErrorListenerJob = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // If the flow completes, the job completes too, and isInvalid lets the next
                    // doForegroundThings call start a new collector.
                    listentPrintingError.execute().collect {
                        // The sound is played on the main thread, away from the IO collector.
                        withContext(Dispatchers.Main) { playPrintErrorSound() }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.tag("launchObserverPrinterError").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_launching_printing_error_observer",
                        action = "order_service",
                        message = "got error on launchObserverPrinterError",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Plays the pending-order sound once for each value the ListenNewPendingOrder flow emits, in
     * the same pattern as the printer-error observer.
     */
    private fun launchObserverForPendingOrder() {
        try {
            orderListenerJob?.cancel()
            orderListenerJob = null
            orderListenerJob = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    listenPendingOrder.execute().collect {
                        withContext(Dispatchers.Main) { playPendingOrderSound() }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.tag("launchObserverForPendingOrder").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_launching_pending_order_observer",
                        action = "order_service",
                        message = "got error on launchObserverForPendingOrder",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Called after each succeeded worker run, so the worker is scheduled again and the restart
     * cycle goes on.
     */
    internal suspend fun restartWorker() {
        try {
            logToDataDog.execute(
                LoggerData(
                    event = "order_worker",
                    action = "restarting_job",
                    message = "Scheduled Run"
                )
            )
            // Logging happens first; if this call throws, the catch logs the error.
            ServiceRestartWorker.startWorker(this)
        } catch (e: Throwable) {
            Timber.tag("restartWorker").e(e.stackTraceToString())
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_restarting_worker",
                        action = "order_service",
                        message = "got error on restartWorker",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Chooses a sound from the transaction's flags. A print-required Receipt rings the alert; any
     * other print type for a print-required item throws and ends in the catch, which only logs it.
     * An item that does not need printing rings if needToRinging is set, plays the pending sound
     * if only needPendingNotification is set, and stays silent if neither is set.
     */
    internal fun dispatchReceiptTransactions(receipt: RawTransaction) {
        try {
            // Example: printStatus DirectPrint with printType Receipt counts as print-required and
            // rings, whatever needToRinging holds.
            if (receipt.isRequiredToPrint()) {
                when (receipt.printType) {
                    PrintType.Receipt -> {
                        logRingingEvent(receipt)
                        playAlertSound()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                if (receipt.needToRinging) {
                    logRingingEvent(receipt)
                    playAlertSound()
                } else if (receipt.needPendingNotification) {
                    playPendingOrderSound()
                }
            }
        } catch (e: Throwable) {
            Timber.tag("DispatchReceipts").e(e.stackTraceToString())
        }
    }

    /**
     * RequiredToPrint and DirectPrint count as print-required; any other status takes the
     * non-print branch of dispatchReceiptTransactions.
     */
    private fun RawTransaction.isRequiredToPrint() =
        this.printStatus == OrderPrintStatus.RequiredToPrint ||
            this.printStatus == OrderPrintStatus.DirectPrint

    /**
     * Notification channels exist only from Android O, so older versions skip this.
     */
    private fun createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val serviceChannel = NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // No launcher badge, and the notification is shown in full on the lock screen.
                    setShowBadge(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                // getSystemService may return null, so creating the channel is skipped in that
                // case instead of throwing.
                val manager = getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(serviceChannel)
            }
        } catch (e: Throwable) {
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_creating_notification_channel",
                        action = "order_service",
                        message = "error creating notification channel",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Does nothing while any sound is playing, so a printing error never cuts off a new-order or
     * pending alert already playing.
     */
    internal fun playPrintErrorSound(alertType: AlertType = AlertType.PrintingError) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                return
            }

            // Frees a finished player before the asynchronous setting check, so no stale player is
            // kept while the check runs.
            releaseMediaPlayer()

            // The sound plays only if the setting callback reports true; a null or false result
            // leaves it silent.
            playPrintingErrorSoundIfEnabled()
        } catch (e: Throwable) {
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "printing_error_notification",
                        action = "error_ringing_error_printing_alert",
                        message = "printing error sound",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * The player is released again inside the callback, because another sound may have started
     * between the check and the result.
     */
    private fun playPrintingErrorSoundIfEnabled() {
        isPrintingErrorNotificationEnabled.execute(
            onScope = lifecycleScope,
            param = Unit,
            onSuccess = { resultDataState ->
                resultDataState?.let { enabled ->
                    if (enabled) {
                        try {
                            releaseMediaPlayer()
                            // MediaPlayer.create returns null when the resource cannot be
                            // prepared, and the safe call then skips start.
                            mediaPlayer = MediaPlayer.create(this, AlertType.PrintingError.sound)
                            mediaPlayer?.start()
                        } catch (e: Throwable) {
                            lifecycleScope.launch {
                                logErrorToDataDog.execute(
                                    LoggerErrorData(
                                        event = "printing_error_notification",
                                        action = "error_ringing_error_printing_alert",
                                        message = "printing error sound",
                                        exception = Exception(e)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Same guard as playPrintErrorSound: an alert that is already playing wins, and a new one is
     * dropped.
     */
    private fun playAlertSound(alertType: AlertType = AlertType.Print) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                return
            }

            releaseMediaPlayer()

            // Despite the name, this starts the new-order sound path: it checks the setting, then
            // the chosen duration picks the clip.
            isNotificationEnabled()
        } catch (e: Throwable) {
        }
    }

    /**
     * Uses the pending-order setting; it is reached from the pending-order observer and from
     * dispatchReceiptTransactions.
     */
    private fun playPendingOrderSound(alertType: AlertType = AlertType.Pending) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                return
            }

            releaseMediaPlayer()

            // Plays AlertType.Pending only when the setting callback returns true.
            isPendingNotificationEnabled()
        } catch (e: Throwable) {
        }
    }

    /**
     * A null setting result is treated like false, and no sound plays.
     */
    private fun isNotificationEnabled() {
        getNewOrderSoundEnabled.execute(
            onScope = lifecycleScope,
            param = Unit,
            onSuccess = { resultDataState ->
                resultDataState?.let { isEnabled ->
                    if (isEnabled) {
                        getSoundAndPlay()
                    }
                }
            }
        )
    }

    /**
     * Checks the pending-order sound setting and plays AlertType.Pending only when the callback
     * returns true; a null result plays nothing.
     */
    private fun isPendingNotificationEnabled() {
        isPendingOrderSoundEnabled.execute(
            onScope = lifecycleScope,
            param = Unit,
            onSuccess = { resultDataState ->
                resultDataState?.let { isEnabled ->
                    if (isEnabled) {
                        try {
                            // Released again here because another sound may have started while the
                            // setting was being read.
                            releaseMediaPlayer()
                            mediaPlayer = MediaPlayer.create(this, AlertType.Pending.sound)
                            mediaPlayer?.start()
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        )
    }

    /**
     * Maps the stored duration code to a SoundDuration, then to a clip, and plays it on the shared
     * player.
     */
    private fun getSoundAndPlay() {
        getSoundDuration.execute(
            onScope = lifecycleScope,
            param = Unit,
            onSuccess = { resultDataState ->
                resultDataState?.let { duration ->
                    val soundDuration = SoundDuration.getSoundDuration(duration.code)
                    try {
                        // SHORT and MEDIUM have their own clips. Any other value, including an
                        // unrecognised code, uses the full Print clip.
                        val soundResource = when (soundDuration) {
                            SoundDuration.SHORT -> AlertType.Short.sound
                            SoundDuration.MEDIUM -> AlertType.Medium.sound
                            else -> AlertType.Print.sound
                        }
                        // Any player created after the duration lookup began is stopped first, so
                        // only one clip plays.
                        releaseMediaPlayer()
                        mediaPlayer = MediaPlayer.create(this, soundResource)
                        mediaPlayer?.start()
                    } catch (e: Throwable) {
                    }
                }
            }
        )
    }

    // Function to stop the foreground service
    private fun stopService() {
        // Once onDestroy has finished its pass, repeat calls do nothing. A STOP intent runs this
        // before isDestroyed is set, so it runs again when onDestroy follows.
        if (isDestroyed) return // Already stopping/stopped

        // Cancel coroutines safely

        val jobs = listOf(
            printingJob,
            orderListenerJob,
            evaluatePrintListenerJob,
            websocketListenerJob,
            restartWorkerJob,
            printerErrorListenerJob,
            tokenRefreshJob
        )

        // Each cancel is isolated, so one failing job does not keep the others running.
        jobs.forEach { job ->
            if (job != null) {
                try {
                    job.cancel()
                } catch (e: Exception) {
                    Timber.e(e, "Error canceling job")
                }
            }
        }

        // Clear job references
        printingJob = null
        orderListenerJob = null
        evaluatePrintListenerJob = null
        websocketListenerJob = null
        restartWorkerJob = null
        printerErrorListenerJob = null
        tokenRefreshJob = null

        // Disconnect socket
        try {
            // Disconnect runs on IO in its own lifecycleScope coroutine, after the listener jobs
            // have been cancelled.
            lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                try {
                    disconnectOrdersSocket.execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error in disconnectOrdersSocket")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error scheduling disconnectOrdersSocket")
        }

        // Stops any alert sound before the service goes away.
        releaseMediaPlayer()
        logServiceStopEvent()

        try {
            // stopSelf only asks the system to stop; onDestroy runs later and calls stopService
            // again.
            stopSelf()
        } catch (e: Exception) {
            Timber.e(e, "Error stopping self")
        }
        Timber.tag("disconnectSocket").d("stopService called")
        try {
            val jobs = listOf(
                printingJob,
                orderListenerJob,
                evaluatePrintListenerJob,
                websocketListenerJob,
                restartWorkerJob,
                printerErrorListenerJob,
                tokenRefreshJob
            )

            jobs.forEach { job ->
                if (job != null) {
                    try {
                        job.cancel()
                    } catch (e: Exception) {
                        Timber.e(e, "Error canceling job")
                    }
                }
            }

            // Clear job references
            printingJob = null
            orderListenerJob = null
            evaluatePrintListenerJob = null
            websocketListenerJob = null
            restartWorkerJob = null
            printerErrorListenerJob = null
            tokenRefreshJob = null

            // Disconnect socket in background
            try {
                lifecycleScope.launch {
                    try {
                        disconnectOrdersSocket.execute()
                    } catch (e: Exception) {
                        Timber.e(e, "Error in disconnectOrdersSocket")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error scheduling disconnectOrdersSocket")
                // Even if socket disconnect fails, continue stopping service
            }

            releaseMediaPlayer()

            logServiceStopEvent()
        } catch (e: Exception) {
            try {
                lifecycleScope.launch {
                    Timber.tag("disconnectSocket").e("stopService failed")
                }
            } catch (fallbackError: Exception) {
                // Last resort - just return without stopping service
            }
            // If the block above throws, this returns before the stopSelf call that follows.
            return
        }

        // Stop the service
        try {
            stopSelf()
        } catch (e: Exception) {
            // Already stopping
        }
    }

    private fun doStopForeground() {
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Sends the service_stopped event from a coroutine; the catch covers only a failure to launch
     * it.
     */
    private fun logServiceStopEvent() {
        try {
            lifecycleScope.launch {
                logToDataDog.execute(
                    LoggerData(
                        event = "service_stopped",
                        action = "order_service",
                        message = "Service Stopped"
                    )
                )
            }
        } catch (e: Throwable) {
            lifecycleScope.launch {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_logging_stop_service",
                        action = "order_service",
                        message = "Service Stopped",
                        exception = Exception(e)
                    )
                )
            }
        }
    }

    /**
     * Logs the order id of each ringing transaction, so rings can be matched to orders.
     */
    private fun logRingingEvent(receipt: RawTransaction) {
        try {
            lifecycleScope.launch {
                val map = mapOf("orderIds" to receipt.orderId)
                logToDataDog.execute(
                    LoggerData(
                        event = "ringing_alert",
                        action = "incoming_order",
                        message = "Ringing incoming alert",
                        data = map
                    )
                )
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Started once from onCreate and stopped only in onDestroy, so battery checks go on between
     * STOP and destroy.
     */
    private fun initializeBatteryMonitoring() {
        try {
            batteryManager = BatteryManager(applicationContext)
            Timber.d("Battery monitoring initialized")

            // A failed check is logged and the loop keeps going, so one bad reading does not end
            // monitoring.
            batteryCheckJob = lifecycleScope.launch {
                while (true) {
                    try {
                        checkBatteryLevel()
                    } catch (e: Exception) {
                        Timber.e(e, "Error in battery check loop")
                    }
                    // One reading every 5 minutes (300 000 ms).
                    delay(TimeUnit.MINUTES.toMillis(5))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize battery monitoring")
        }
    }

    /**
     * The flag skips a reading that overlaps one still running; it is cleared in finally whatever
     * the outcome.
     */
    private suspend fun checkBatteryLevel() {
        if (isBatteryCheckInProgress) {
            Timber.d("Battery check already in progress. Skipping...")
            return
        }
        isBatteryCheckInProgress = true
        try {
            // With no batteryManager the reading is -1, and that value is still passed to
            // saveBatteryLevel.
            val batteryLevel = batteryManager?.getSafeBatteryLevel() ?: -1
            Timber.d("Current battery level: $batteryLevel%")

            // Save battery level
            saveBatteryLevel(
                level = batteryLevel,
                onScope = lifecycleScope,
                onSuccess = CheckBatteryLevelOnSuccess(batteryLevel),
                onError = CheckBatteryLevelOnError
            )

            // Warn on low battery
            if (batteryLevel in 1..20) {
                // Warns only for levels 1 to 20, so the -1 placeholder and 0 are not reported as
                // low.
                Timber.w("Low battery: $batteryLevel%")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error checking battery level")
        } finally {
            isBatteryCheckInProgress = false
        }
    }

    /**
     * The job is cancelled before the manager is cleaned up, so no check runs against a manager
     * that is being torn down.
     */
    private fun cleanupBatteryMonitoring() {
        try {
            batteryCheckJob?.cancel(CancellationException("Service stopping"))
            batteryCheckJob = null
            batteryManager?.cleanup()
            batteryManager = null
            Timber.d("Battery monitoring cleaned up")
        } catch (e: Exception) {
            Timber.e(e, "Error cleaning up battery monitoring")
        }
    }

    // Function to release the MediaPlayer
    private fun releaseMediaPlayer() {
        // stop throws IllegalStateException in some player states; the catch keeps
        // releaseMediaPlayer from ever throwing to its callers.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // Clearing the field lets the isPlaying guards treat a released player as idle.
            mediaPlayer = null
        } catch (e: Throwable) {
        }
    }

    // Refreshes the service health record every 10 seconds
    private fun updateServiceHealth() {
        // Cancelling first keeps a single health loop when doForegroundThings runs again.
        serviceHealthJob?.cancel()
        serviceHealthJob = null
        // Writes the health record, waits 10 s, then starts the next round.
        serviceHealthJob = lifecycleScope.launch {
            insertOrUpdateServiceHealth.execute()
            delay(10 * 1000L)
            // The next round launches a new job and cancels the current one, which then ends,
            // since nothing follows this call.
            updateServiceHealth()
        }
    }

    /**
     * A null, cancelled or finished job counts as invalid, so doForegroundThings relaunches it.
     */
    private fun Job?.isInvalid(): Boolean =
        this == null || this.isCancelled || this.isCompleted

    /**
     * A fresh collector replaces any earlier one, so a single collector reacts to worker results.
     */
    private fun observeRestartWorker() {
        restartWorkerJob?.cancel()
        restartWorkerJob = null

        // Scheduled before observing, so the tag below has work to report.
        ServiceRestartWorker.startWorker(this)

        // The LiveData flow is collected in lifecycleScope, so collection stops when the service
        // lifecycle ends.
        val workInfos = WorkManager.getInstance(this)
            .getWorkInfosByTagLiveData("ServiceRestartWorker")
            .asFlow()

        // Emissions with no succeeded run for the tag are dropped, so running or queued states
        // start nothing.
        val filteredFlow = workInfos.filter { workList ->
            workList.any { workInfo ->
                workInfo.state == WorkInfo.State.SUCCEEDED
            }
        }

        restartWorkerJob = lifecycleScope.launch {
            filteredFlow.collect {
                // Schedules the worker again before relaunching the jobs, so the cycle continues
                // after this run.
                restartWorker()
                // Passes isRestartWorker so the status log says Restarted rather than Started.
                doForegroundThings(isRestartWorker = true)
            }
        }
    }

    /**
     * Each call replaces the loop, so repeated doForegroundThings calls keep one refresh loop.
     */
    private fun launchTokenRefresh() {
        tokenRefreshJob?.cancel()
        // Checks once a minute. A blank merchant key means no refresh; a stored time of 0 means
        // refresh at once.
        tokenRefreshJob = lifecycleScope.launch {
            while (true) {
                try {
                    val lastRefreshTimeMillis = tokenRepository.getLastRefreshTimeMillis()
                    val merchantKey = tokenRepository.getMerchantKey()
                    val currentTimeMillis = System.currentTimeMillis()
                    // Refresh when never refreshed or last refresh is older than 5 hours
                    if (merchantKey.isNotBlank() &&
                        (lastRefreshTimeMillis == 0L || currentTimeMillis - lastRefreshTimeMillis > 18_000_000L)
                    ) {
                        // Example: last refresh at 0 + 1_000 ms and now 18_001_001 ms gives
                        // 18_000_001, which is over 18_000_000, so this refreshes. The one-minute
                        // check puts the refresh at most about a minute after the 5-hour mark.
                        tokenRepository.refreshAndScheduleNextTokenRefresh()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error refreshing token")
                }
                // Errors above are caught, so the loop waits and retries instead of ending.
                delay(60_000L)
            }
        }
    }

    /**
     * Safe to call again: listener loops are relaunched only if isInvalid, while the health loop
     * and the token loop are replaced every time.
     */
    internal fun doForegroundThings(isRestartWorker: Boolean = false) {
        // Restarts the health loop on every call, whether or not it was running.
        updateServiceHealth()

        isForeGroundService = true

        // lifecycleScope runs on Main.immediate, so when this runs on the main thread the map is
        // built before the relaunches below and shows which jobs were down on arrival.
        lifecycleScope.launch {
            val logMessage = "Service ${if (isRestartWorker) "Restarted" else "Started"}"
            val map = mapOf(
                "serviceJobStatus" to mapOf(
                    "isRestartWorker" to isRestartWorker,
                    "printingJob" to printingJob.isInvalid().toJobStatus(),
                    "orderListenerJob" to
                        orderListenerJob.isInvalid().toJobStatus(),
                    "evaluatePrintListenerJob" to
                        evaluatePrintListenerJob.isInvalid().toJobStatus(),
                    "websocketListenerJob" to
                        websocketListenerJob.isInvalid().toJobStatus()
                )
            )
            logToDataDog.execute(
                LoggerData(
                    event = "service_running",
                    action = "order_service",
                    message = logMessage,
                    data = map
                )
            )
        }

        // Starts a cleanup unless one is still in progress or within its 2 s cooldown.
        launchCleanupDb()

        // Relaunches each listener only when its job is null, cancelled or finished, so a running
        // listener is left as it is.
        if (printingJob.isInvalid()) {
            // Keep checking for every 3 seconds if there are any pending printer queue.
            launchObservePrintingQueue()
        }

        if (printerErrorListenerJob.isInvalid()) {
            // Keep monitoring for any printing errors.
            launchObserverPrinterError()
        }

        if (orderListenerJob.isInvalid()) {
            // Monitor Pending Order
            launchObserverForPendingOrder()
        }

        if (evaluatePrintListenerJob.isInvalid()) {
            // Evaluate print status
            launchEvaluatePrintListener()
        }

        if (websocketListenerJob.isInvalid()) {
            // Setup Websocket mechansim
            launchWebsocketListener()
        }

        // Guarded by its own flag, so frequent restarts do not overlap fetches.
        launchFetchOrderManual()
        // Restarts the token loop; the 5-hour age check inside keeps this from forcing a refresh.
        launchTokenRefresh()
    }

    /**
     * The system calls this when the foreground service runs past its allowed time; the service
     * logs it and shuts itself down.
     */
    override fun onTimeout(startId: Int) {
        lifecycleScope.launch {
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "on_timeout",
                    action = "order_service",
                    message = "service timeout",
                    exception = Exception("service timeout")
                )
            )
        }
        // true removes the notification along with the foreground state.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Turns isInvalid into a label: true (dead or missing) gives "Off", false gives "On".
     */
    private fun Boolean.toJobStatus(): String = if (this) "Off" else "On"

    /**
     * The action strings are matched in onStartCommand; CHANNEL_ID is shared by the channel and
     * the notification.
     */
    companion object {
        const val START_SERVICE = "start"
        const val STOP_SERVICE = "stop"
        const val RESTART_SERVICE = "restart"
        const val CHANNEL_ID = "ForegroundServiceChannel"
    }
}
