/*
 * Broadcasts network-timeout signals through one process-wide shared flow; because it replays one
 * value, a collector that subscribes after a post still receives the latest signal.
 */
package com.zenmetec.console.core.networking.adapter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object NetworkEventBus {
    private val _networkTimeoutEvent = MutableSharedFlow<Unit>(replay = 1) // Only replay the most recent event
    val networkTimeoutEvent: SharedFlow<Unit> = _networkTimeoutEvent

    suspend fun postNetworkTimeoutEvent() {
        _networkTimeoutEvent.emit(Unit)
    }
}
