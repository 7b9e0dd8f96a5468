/*
 * Acknowledges each incoming transaction through the repository and then reports its delivery
 * delay to Datadog. Items are handled one at a time in their own try block, so an exception on one
 * is logged as an error and the loop moves on. The list is returned unchanged.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.AcknowledgementRepository

import java.util.Date

import javax.inject.Inject

class NewAckNewOrders @Inject constructor(
    private val repository: AcknowledgementRepository,
    private val logErrorToDataDog: LogErrorToDataDog,
    private val logToDataDog: LogToDataDog
) {

    suspend fun execute(items: List<RawTransaction>): List<RawTransaction> {

        for(data in items) {

            try {

                // createdAt is sent as epoch milliseconds, or 0 when info or createdAt is null.
                repository.ackOrder(
                    data.orderId, data.info?.createdAt?.time ?: 0L
                )

                val sentDate = data.info?.changedDate?.time ?: 0L
                // Integer division truncates to whole seconds: sent 10_000 ms and now 15_500 ms
                // gives 5500 / 1000 = 5. A missing changedDate makes sentDate 0, so the delay
                // becomes the seconds since the epoch.
                val delay = (Date().time - sentDate) / 1000

                val logMessage = "Sending order delay report for order_id ${data.orderId} " +
                        "delay: $delay seconds"
                val reason = mapOf(
                    "orderId" to data.orderId,
                    "orderCreatedTime" to "${sentDate}",
                    "delayTimeInSeconds" to "$delay"
                )
                // Runs only after ackOrder returns without throwing, so a failed ack sends no
                // delay report.
                logToDataDog.execute(
                    LoggerData(
                        false,
                        "order_delay_report",
                        "ack_order",
                        logMessage,
                        reason
                    )
                )
            } catch (e: Exception) {
                // Catches exceptions from both the ack and the delay logging, so one bad order
                // never stops the rest.
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        false,
                        "incoming_order",
                        "ack_order_error",
                        "exception reached when ack order",
                        exception = e
                    )
                )
            }
        }
        return items
    }
}
