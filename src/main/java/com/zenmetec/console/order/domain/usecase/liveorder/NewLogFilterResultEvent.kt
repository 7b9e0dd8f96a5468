/*
 * Sends one Datadog log that sums up how many orders a filter step dropped, using the sizes and
 * order ids of the lists before and after filtering.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import javax.inject.Inject

class NewLogFilterResultEvent @Inject constructor(
    private val logToDataDog: LogToDataDog
) {
    suspend fun execute(
        filterEvent: String,
        orderBeforeFilter: List<RawTransaction>,
        orderAfterFilter: List<RawTransaction>,
        isPrinting: Boolean = false
    ) {
        val diff: Int = orderBeforeFilter.size - orderAfterFilter.size
        // Nothing is logged unless orders were removed; equal sizes or a longer after-list give a
        // diff of 0 or less.
        if (diff <= 0) {
            return
        }

        val message = if (isPrinting) "$diff out of ${orderBeforeFilter.size} order(s) Will NOT be printed after"
        else "$diff out of ${orderBeforeFilter.size} order(s) will NOT be processed after"

        // For example, 5 before, 3 after, not printing and filterEvent
        // "filtering_smartconnect_order" give "2 out of 5 order(s) will NOT be processed after
        // FILTERING_SMARTCONNECT_ORDER" under event incoming_order.
        logToDataDog.execute(LoggerData(
            event = if (isPrinting) "printing_order" else "incoming_order",
            action = "filtering_result",
            message = "$message ${filterEvent.uppercase()}",
            data = mapOf("orderIds" to orderBeforeFilter.map { it.orderId }, "orderIdsAfter" to orderAfterFilter.map { it.orderId})
        ))
    }
}
