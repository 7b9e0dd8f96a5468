/*
 * Fetches one order by id from NonLiveOrderRepository and maps it to a domain Transaction using
 * the current order number mode. The fetch runs on Dispatchers.IO, while a start event goes to
 * Datadog in a child coroutine launched inside the same withContext block. A null order from the
 * repository becomes DataResult.Failed with code 403.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetOrderDetail @Inject constructor(
    val repository: NonLiveOrderRepository,
    val logToDataDog: LogToDataDog,
    private val orderConfigRepository: OrderConfigRepository
) : SuspensionUseCase<String, Transaction>() {
    override suspend fun build(param: String): DataResult<Transaction> {

        // The mode is read before switching dispatchers and passed to the mapper, so the
        // Transaction is shaped by the mode in effect when the call starts.
        val mode = orderConfigRepository.getOrderNumberMode()

        // withContext returns only after the launched logging child also completes, and an
        // exception in that child cancels the block, the fetch included.
        return withContext(Dispatchers.IO) {
            // Logging runs alongside the fetch without delaying it
            launch {
                val eventDataMap = mapOf<String, Any>(
                    "orderId" to param
                )
                logToDataDog.execute(
                    LoggerData(
                        event = ORDER_DETAILS_EVENT,
                        action = START_FETCH_ORDER_DETAILS_ACTION,
                        message = "Start fetching Order Details. Order Id: $param",
                        data = eventDataMap
                    )
                )
            }
            // A non-null order is mapped to Success; null falls through the elvis to the Failed
            // result.
            repository.getOrderDetail(param)?.let {
                DataResult.Success(it.mapToDomainTransaction(mode))
            } ?: DataResult.Failed(403, "Get order details failed")
        }
    }
    /**
     * Event and action names sent with the Datadog log entry.
     */
    companion object {
        private const val START_FETCH_ORDER_DETAILS_ACTION = "START_FETCH_ORDER_DETAILS"
        private const val ORDER_DETAILS_EVENT = "ORDER_DETAILS"
    }
}
