/*
 * Builds and sends one Datadog log for a batch of live orders, tagged as printing or incoming. It
 * prefixes the source when one is given and attaches the full orders along with their ids.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.DocumentSource
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import javax.inject.Inject

class NewLogNewLiveOrderEvent @Inject constructor(
    private val repository: LiveOrderRepository,
    private val logToDataDog: LogToDataDog
) {
    suspend fun execute(action: String, message: String, orderData: List<RawTransaction>, source: DocumentSource? = null, isPrinting: Boolean = false) {
        val sourceMessage = source?.let { "FROM: ${it.name} | " }.orEmpty()

        logToDataDog.execute(
            LoggerData(
                event = if (isPrinting) "printing_order" else "incoming_order",
                action = action,
                message = "$sourceMessage${message.replace("{size}", orderData.size.toString())}",
                data = mapOf(
                    "orders" to orderData,
                    "orderIds" to orderData.map { it.orderId },
                    "documentSource" to (source?.name ?: "")
                ).filter { it.value != "" }
            )
        )
    }
}
