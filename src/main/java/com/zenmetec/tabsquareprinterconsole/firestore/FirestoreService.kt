/*
 * Runs a started and bound Android service that keeps the Firestore link alive. The action on the
 * start intent picks the path. The foreground action shows a persistent notification, promotes the
 * service, sends a log event off the main thread, then has TabsFirestoreManager connect and check
 * pick-up-later orders. The stop action demotes the service and stops it. Bound clients in the
 * same process reach the instance through LocalBinder. Hilt injects the fields during
 * super.onCreate(), so they are ready in later callbacks.
 */
package com.zenmetec.tabsquareprinterconsole.firestore

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class FirestoreService : Hilt_FirestoreService() {

    companion object {
        const val TAG: String = "FirestoreService"
        const val START_SERVICE: String = "start"
        const val STOP_SERVICE: String = "stop"
        const val FOREGROUND_SERVICE: String = "foreground"
        const val CHANNEL_ID: String = "ForegroundServiceChannel"
    }

    private val binder: IBinder = LocalBinder()

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var firestoreManager: TabsFirestoreManager

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    val disposables: CompositeDisposable = CompositeDisposable()

    var isForeGroundService = false

    /**
     * Hands same-process clients the service object itself, and that reference is only meaningful
     * while the service lives.
     */
    inner class LocalBinder : Binder() {
        fun getService(): FirestoreService = this@FirestoreService
    }

    override fun onCreate() {
        super.onCreate()
        isForeGroundService = false
    }

    override fun onBind(intent: Intent): IBinder {
        Timber.d(TAG, "onBind")
        return binder
    }

    /**
     * A null intent or an unknown action does nothing. Every path returns the base class's default
     * restart mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            START_SERVICE -> {
                // nothing to do, the service is already running
            }
            FOREGROUND_SERVICE -> {
                doForegroundThings()
            }
            STOP_SERVICE -> {
                stopService()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs on every foreground command, so a repeated command repeats the notification, the log
     * event and connect(). The channel must exist before startForeground on Android 8+, which sets
     * the order.
     */
    fun doForegroundThings() {
        createNotificationChannel()
        val notificationIntent = Intent(this, MainActivity::class.java)
        // Android 12+ requires FLAG_IMMUTABLE or FLAG_MUTABLE on PendingIntents. Tapping the
        // notification opens MainActivity.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.printer_console_running))
            .setContentText(getString(R.string.please_keep_tablet))
            .setSmallIcon(R.drawable.ic_status_icon)
            .setContentIntent(pendingIntent)
            .build()

        startForeground(1, notification)

        // datadog
        CoroutineScope(Dispatchers.IO).launch {
            val refDetails: HashMap<String, Any> = HashMap()
            refDetails["settings"] = loggingHelper.getSettingsForLog()

            logger.dataDogDebug(
                "PrinterConsole",
                "${sharePreferenceManager.merchantKey} ${sharePreferenceManager.terminalId} FIRESTORE_TRIGGERED  FirestoreService-onStartCommand",
                refDetails
            )
        }

        // The log coroutine is not awaited, so connecting can start before the log event is sent.
        firestoreManager.connect()
        firestoreManager.checkIfPickUpLaterOrder()
    }

    /**
     * Re-creating a channel with an existing ID does not reset its user settings, so calling this
     * on each foreground command is allowed.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            serviceChannel.setShowBadge(false)

            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(serviceChannel)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every held subscription but leaves the container usable.
        disposables.clear()
    }

    /**
     * stopForeground(true) also removes the notification. Any exception is only printed, so
     * callers never see it.
     */
    private fun stopService() {
        try {
            stopForeground(true);
            isForeGroundService = false
            stopSelf();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

}
