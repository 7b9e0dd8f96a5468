package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerData

/**
 * Logs that the maximum number of disconnect attempts has been reached.
 */
internal suspend fun ZenmeTecOrderService.logMaxDisconnectReached() {
    // Not throttled, unlike the disconnect log; the caller suspends until execute returns.
    logToDataDog.execute(
        LoggerData(
            event = "pc_wss_service",
            action = "max_disconnect_reached",
            message = "Max disconnect reached"
        )
    )
}
