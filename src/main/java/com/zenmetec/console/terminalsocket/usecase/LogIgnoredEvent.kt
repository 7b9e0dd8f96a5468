/*
 * Sends a DataDog log entry for a socket order event that the message marks as ignored because it
 * came from a different merchant key.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto

internal suspend fun ConnectOrdersSocket.logIgnoredEvent(
    newOrderDetail: OrderDetailDto?,
    newOrderMK: String
) = logToDataDog.execute(
    LoggerData(
        event = "pc_wss_service",
        action = "${newOrderDetail?.id} | Event received from difference merchantKey: $newOrderMK",
        message = "Event ignored",
        data = mapOf(
            "socketMessage" to mapOf(
                "orderData" to "$newOrderDetail",
                "class" to this::class.java.name
            )
        )
    )
)
