package com.zenmetec.tabsquareprinterconsole

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.service.ZenmeTecOrderService

/**
 * Starts and stops the foreground order service.
 */
object ZenmeTecOrderServiceFactory {

    /**
     * A restart asked for by the settings sends the restart action, anything else the start
     * action; the service handles both by going to the foreground and listening for orders.
     */
    fun starts(
        context: Context,
        isSettingsRestarted: Boolean,
        doErrorLog: (LoggerErrorData) -> Unit,
        doLog: (LoggerData) -> Unit
    ) {
        val action = if (isSettingsRestarted) {
            ZenmeTecOrderService.RESTART_SERVICE
        } else {
            ZenmeTecOrderService.START_SERVICE
        }
        val intent = Intent(context, ZenmeTecOrderService::class.java).setAction(action)
        try {
            ContextCompat.startForegroundService(context, intent)
            doLog(LoggerData(message = "Order service $action requested"))
        } catch (e: Exception) {
            doErrorLog(LoggerErrorData(message = "Order service $action failed", exception = e))
        }
    }

    fun destroy(context: Context) {
        val intent = Intent(context, ZenmeTecOrderService::class.java)
            .setAction(ZenmeTecOrderService.STOP_SERVICE)
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            // Background start restrictions: stop it directly instead.
            context.stopService(intent)
        }
    }
}
