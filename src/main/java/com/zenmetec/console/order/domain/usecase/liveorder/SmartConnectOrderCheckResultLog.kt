/*
 * Sends one result log for a SmartConnect order check, using an isNotValid verdict computed
 * elsewhere. Because execute is called directly, the caller suspends until it returns.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction

class SmartConnectOrderCheckResultLog(
    private val isNotValid: Boolean, private val status: NewEvaluatingPrintStatus, private val transaction: RawTransaction
) {
    suspend operator fun invoke(){
        // An empty note reads as eligible and "NOT" as not eligible; the pickup time shows as null
        // when smartConnectInfo is absent.
        val note = if (isNotValid) "NOT" else ""
        status.logToDataDog.execute(
            LoggerData(
                event = "incoming_order",
                action = "checking_result",
                message = "Checking Result: Order #${transaction.orderId} is $note eligible to print because appType = ${transaction.info.appType} and pickup time is ${transaction.smartConnectInfo?.pickupTime}",
                data = mapOf(
                    "orderIds" to transaction.orderId,
                    "appType" to transaction.info.appType,
                    "pickUpTime" to transaction.smartConnectInfo?.pickupTime.toString(),
                )
            )
        )
    }
}
