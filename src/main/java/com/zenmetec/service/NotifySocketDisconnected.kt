/*
 * Reports a lost websocket by broadcasting isConnected false, logging the disconnect to DataDog
 * through logThrottler in a coroutine on the lifecycle scope, then starting manual order fetching.
 * Because launch returns at once, fetching starts without waiting for the log call.
 */
package com.zenmetec.service

import android.content.Intent

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zenmetec.console.logger.datadog.LoggerData

import kotlinx.coroutines.launch

/**
 * Broadcasts a disconnected status and logs the event before falling back to manual fetch logic.
 */
internal fun ZenmeTecOrderService.notifySocketDisconnected() {
    // Uses the same action and extra key as notifySocketConnected, so receivers read one boolean
    // for both states.
    val intent = Intent("action_socket_status_updated").apply {
        putExtra("isConnected", false)
    }

    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    lifecycleScope.launch {
        logThrottler.throttle {
            logToDataDog.execute(
                LoggerData(
                    event = "pc_wss_service",
                    action = "onDisconnected",
                    message = "wss disconnected, try to do manual fetching"
                )
            )
        }
    }

    launchFetchOrderManual()
}
