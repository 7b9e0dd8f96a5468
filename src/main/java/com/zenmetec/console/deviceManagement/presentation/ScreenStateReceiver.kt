/*
 * Listens for the screen-off and screen-on broadcasts and passes the new state to
 * UpdateDeviceScreenState: false for off, true for on. Any other action, or a null intent, is
 * ignored.
 */
package com.zenmetec.console.deviceManagement.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceScreenState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenStateReceiver @Inject constructor(
    private val updateDeviceScreenState: UpdateDeviceScreenState
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            // Each broadcast starts a new CoroutineScope on the IO dispatcher, so onReceive
            // returns without waiting for the update to finish.
            CoroutineScope(Dispatchers.IO).launch { updateScreenStatus(false) }
        } else if (intent?.action == Intent.ACTION_SCREEN_ON) {
            CoroutineScope(Dispatchers.IO).launch { updateScreenStatus(true) }
        }
    }

    private suspend fun updateScreenStatus(onOrOff: Boolean) {
        updateDeviceScreenState(onOrOff)
    }
}
