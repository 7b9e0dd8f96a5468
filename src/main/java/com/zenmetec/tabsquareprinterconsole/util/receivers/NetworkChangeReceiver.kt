/*
 * On each connectivity-change broadcast, asks ZenmetecNetwokManager for the current status and
 * posts an IsOnline event on the default EventBus. The event is false only for the
 * no-active-network code and true for every other code. Broadcasts with any other action post
 * nothing.
 */
package com.zenmetec.tabsquareprinterconsole.util.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import org.greenrobot.eventbus.EventBus

class NetworkChangeReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        val networkManager = ZenmetecNetwokManager(context)

        val status = networkManager.checkConnection()
        when{
            intent.action == ConnectivityManager.CONNECTIVITY_ACTION -> {
                when(status){
                    // checkConnection also returns a literal -1 when the active network has no
                    // cellular, Wi-Fi or Ethernet transport. That value equals this constant, so
                    // that case is also reported as offline.
                    ZenmetecNetwokManager.NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK -> EventBus.getDefault().post(IsOnline(false))
                    else -> EventBus.getDefault().post(IsOnline(true))
                }
            }
        }
    }
}
