/*
 * Launches a lifecycle-scoped coroutine that calls logThrottler.throttle, then starts the
 * websocket listener and the manual order fetch.
 */
package com.zenmetec.service

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LaunchWebsocketListenerAction(private val service: ZenmeTecOrderService): () -> Unit {
    override fun invoke() {
        with(service) {
            lifecycleScope.launch {
                logThrottler.throttle(throttledLaunchWebsocketListener(service))

                // The nested launch keeps the 700 ms delay from holding up the fetch.
                lifecycleScope.launch {
                    delay(700)
                    launchWebsocketListener()
                }
                launchFetchOrderManual()
            }
        }
    }
}
