package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto

/**
 * newOrderDetail may be null, so the id and orderData then print as "null"; newOrderMK is the
 * sender's merchantKey.
 */
internal suspend fun ConnectOrdersSocket.logIgnoredEvent(
    newOrderDetail: OrderDetailDto?,
    newOrderMK: String
) = logToDataDog.execute(
    LoggerData(
        title = "pc_wss_service",
        message = "Event ignored",
        description = "${newOrderDetail?.id} | Event received from difference merchantKey: $newOrderMK",
        extras = mapOf(
            "socketMessage" to mapOf(
                "orderData" to "$newOrderDetail",
                "class" to this::class.java.name
            )
        )
    )
)
