package com.zenmetec.service

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Broadcasts a success status when the websocket has been connected.
 */
internal fun ZenmeTecOrderService.notifySocketConnected() {
    // Same action as the disconnected broadcast; receivers tell them apart by the isConnected
    // extra.
    val intent = Intent("action_socket_status_updated").apply {
        putExtra("isConnected", true)
    }

    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}
