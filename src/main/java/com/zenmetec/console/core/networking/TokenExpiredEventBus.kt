/*
 * Broadcasts token-expiry signals to every current collector.
 */
package com.zenmetec.console.core.networking

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TokenExpiredEventBus {
    /**
     * With no replay or buffer, emit waits for every collector, and an event posted when there are
     * no collectors is lost.
     */
    private val _tokenExpiredEvent = MutableSharedFlow<Unit>()
    val tokenExpiredEvent: SharedFlow<Unit> = _tokenExpiredEvent.asSharedFlow()

    suspend fun postTokenExpiredEvent() {
        _tokenExpiredEvent.emit(Unit)
    }
}
