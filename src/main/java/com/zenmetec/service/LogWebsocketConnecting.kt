package com.zenmetec.service

import com.zenmetec.console.logger.datadog.LoggerData

/**
 * Logs the start of a websocket connection attempt to DataDog.
 */
internal suspend fun ZenmeTecOrderService.logWebsocketConnecting() {
    // Uses the same screenName as the other socket logs; only ctaLabel and message differ.
    logToDataDog.execute(
        LoggerData(
            event = "pc_wss_service",
            action = "init_websocket",
            message = "Try connect to websocket"
        )
    )
}
