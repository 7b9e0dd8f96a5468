/*
 * Decides, for each incoming order transaction, whether to ring a new-order alert, a pending-order
 * alert or nothing, and plays the chosen sound through one shared MediaPlayer. execute first
 * throttles repeat calls for the same order id using an in-memory map of last-ring times. It then
 * picks a branch from the print status, the print type and the transaction's ringing flags. Both
 * sound paths release any current player before creating a new one, and each checks a
 * SettingRepository flag before starting playback. Failures are logged as error events rather than
 * passed to the caller.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import android.content.Context
import android.media.MediaPlayer
import com.zenmetec.console.core.constant.AlertType
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.setting.domain.repository.SettingRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RingingAlert @Inject constructor(
    private val settingRepository: SettingRepository,
    private val logToDataDog: LogToDataDog,
    private val logErrorToDataDog: LogErrorToDataDog,
    @ApplicationContext private val context: Context
) {
    /**
     * Holds the player of the latest sound; it is replaced on each ring and set to null after
     * release, so at most one instance is kept here.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Maps an order id to the wall-clock millis of its last handled call; execute reads and writes
     * it, and cleanupOldTimestamps prunes it.
     */
    private val ringingTimestamps = mutableMapOf<String, Long>()
    
    private fun cleanupOldTimestamps() {
        val currentTime = System.currentTimeMillis()
        // Entries older than 3,600,000 ms are dropped; the throttle only looks back 5,000 ms, so
        // pruning bounds the map without changing which calls are skipped.
        val cutoffTime = currentTime - (60 * 60 * 1000) // 1 hour ago
        // Remove entries older than 1 hour
        ringingTimestamps.entries.removeIf { it.value < cutoffTime }
    }
    
    suspend fun execute(transaction: RawTransaction) {
        try {
            cleanupOldTimestamps()
            val currentTime = System.currentTimeMillis()
            // An unseen order falls back to 0, so the difference equals the full current time and
            // a first call is never skipped.
            val lastRingingTime = ringingTimestamps[transaction.orderId] ?: 0L
            
            // If it's been less than 5 seconds since last ringing for this order, skip it
            if (currentTime - lastRingingTime < 5000) {
                // Example: a ring at 10,000 ms and a call at 13,000 ms give 3,000 < 5,000, so it
                // returns without storing a new time, and the window stays anchored to the earlier
                // ring.
                return
            }
            

            // Print status takes precedence: needToRinging and needPendingNotification are checked
            // only when the status is neither RequiredToPrint nor DirectPrint.
            if(isRequiredToPrint(transaction)){
                // Only Receipt rings here; any other print type throws into the catch below, so no
                // timestamp is stored for that call.
                when(transaction.printType){

                    PrintType.Receipt -> {
                        logRingingEvent(transaction)
                        playAlertSound()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

            }else if(transaction.needToRinging){
                logRingingEvent(transaction)
                playAlertSound()
            }else if(transaction.needPendingNotification){
                // After this chain, the current time is stored for every call that did not throw,
                // including calls that matched no branch and played nothing, so a repeat within 5
                // s is skipped either way.
                playPendingOrderSound()
            }

            // Update the timestamp
            ringingTimestamps[transaction.orderId] = currentTime
        } catch (e:Throwable){
            // The error is logged locally and as an error event and then swallowed, so execute
            // never throws to its caller.
            Timber.tag("DispatchReceipts").e(e.stackTraceToString())
            logErrorToDataDog.execute(
                LoggerErrorData(
                    event = "error_dispatching_receipt",
                    action = "order_service",
                    message = "got error on DispatchReceipts",
                    exception = Exception(e)
                )
            )
        }
    }

    private fun isRequiredToPrint(transaction: RawTransaction): Boolean {
        return transaction.printStatus == OrderPrintStatus.RequiredToPrint ||
                transaction.printStatus == OrderPrintStatus.DirectPrint
    }

    private suspend fun logRingingEvent(transaction: RawTransaction) {
        // If the info log fails, the failure is reported as an error event and does not stop the
        // sound that is played next.
        withContext(Dispatchers.IO) {
            try {
                logToDataDog.execute(
                    LoggerData(
                        event = "ringing_alert",
                        action = "incoming_order",
                        message = "Ringing incoming alert",
                        data = mapOf("orderIds" to transaction.orderId)
                    )
                )
            } catch (throwable: Throwable) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_logging_ringing_alert",
                        action = "incoming_order",
                        message = "Ringing incoming alert",
                        data = mapOf("orderIds" to transaction.orderId),
                        exception = Exception(throwable)
                    )
                )
            }
        }
    }

    private suspend fun playAlertSound(alertType: AlertType = AlertType.Print ) {
        withContext(Dispatchers.IO) {
            try {

                if (mediaPlayer?.isPlaying == true) {
                    // already playing a new print or short msg
                }
                // Releasing first cuts off any sound still playing, so the new alert replaces it
                // rather than overlapping it.
                releaseMediaPlayer()
                // This call creates and starts the new player when the setting allows it.
                isNotificationEnabled()
            } catch (throwable: Throwable) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "incoming_order",
                        action = "error_ringing_alert",
                        message = "playing alert sound",
                        exception = Exception(throwable)
                    )
                )
            }
        }
    }
    private suspend fun releaseMediaPlayer() {
        withContext(Dispatchers.IO){
            try {
                // The player is stopped, released, then nulled, so later isPlaying checks and
                // releases skip the freed instance; if stop throws, release and nulling are
                // skipped and the error is logged.
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (throwable: Throwable) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "error_on_releasing_mediaPlayer",
                        action = "incoming_order",
                        message = "releaseing media player",
                        exception = Exception(throwable)
                    )
                )
            }
        }

    }

    private suspend fun isNotificationEnabled() {
        withContext(Dispatchers.IO){

            // With the setting off, it returns before creating a player; because the caller
            // already released the old one, nothing plays.
            if(!settingRepository.isNewOrderSoundEnabled()) return@withContext
            val duration = settingRepository.getSoundDuration()
            try {
                mediaPlayer = MediaPlayer.create(
                    context, when (duration) {
                        SoundDuration.SHORT -> AlertType.Short.sound
                        SoundDuration.MEDIUM -> AlertType.Medium.sound
                        else -> AlertType.Print.sound
                    }
                )
                // MediaPlayer.create returns null when the sound cannot be prepared, and the safe
                // call then skips start.
                mediaPlayer?.start()
            } catch (throwable: Throwable) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "incoming_order",
                        action = "error_ringing_alert",
                        message = "playing alert sound",
                        exception = Exception(throwable)
                    )
                )
            }
        }
    }

    private suspend fun playPendingOrderSound(alertType: AlertType = AlertType.Pending) {
        withContext(Dispatchers.IO) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    // already playing a new print or short msg
                }
                // Uses the same release-then-create order as playAlertSound, so a pending sound
                // also cuts off a ringing one.
                releaseMediaPlayer()

                isPendingNotificationEnabled()

            } catch (throwable: Throwable) {
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "incoming_order",
                        action = "error_ringing_alert",
                        message = "playing alert sound",
                        exception = Exception(throwable)
                    )
                )
            }
        }
    }
    private suspend fun isPendingNotificationEnabled() {
        withContext(Dispatchers.IO) {
            // When the pending-order sound setting is off, nothing is created, and the player
            // stays null after the earlier release.
            if (!settingRepository.isPendingOrderSoundEnabled()){

            } else{
                try {
                    // Always uses the Pending sound; the sound-duration setting is not read on
                    // this path.
                    mediaPlayer = MediaPlayer.create(
                        context, AlertType.Pending.sound
                    )
                    mediaPlayer?.start()

                } catch (throwable: Throwable) {
                    logErrorToDataDog.execute(
                        LoggerErrorData(
                            event = "error_ringing_pending_alert",
                            action = "incoming_order",
                            message = "playing alert sound",
                            exception = Exception(throwable)
                        )
                    )
                }
            }
        }
    }
}
