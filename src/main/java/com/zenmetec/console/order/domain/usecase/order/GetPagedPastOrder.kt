/*
 * Loads one page of past orders for a paging source and turns them into transactions stamped with
 * the configured order-number mode. build picks the source by page offset and passes the orders
 * through mapToPastTransaction, then dispatchOrderNumber. Two log events go to Datadog in child
 * coroutines that run beside the fetch, but withContext still waits for them before returning.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetPagedPastOrder @Inject constructor(
    private val repository: NonLiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val logToDataDog: LogToDataDog
) : PagingUseCase<Long, Transaction>() {
    override suspend fun build(param: PagingParam<Long>): DataResult<List<Transaction>> =
        withContext(Dispatchers.IO) {
            // Log the fetch start without waiting for it
            launch {
                logToDataDog.execute(
                    LoggerData(
                        event = PAST_ORDER_EVENT,
                        action = if (param.offset == 0L) START_FETCH_COMPLETED_ORDER_ACTION else START_FETCH_PAST_ORDER_ACTION,
                        message = "Start fetching Past Order. Start from: ${param.payload} | page: ${param.offset}",
                        data = mapOf(
                            "startFrom" to param.payload.toString(),
                            "page" to param.offset
                        )
                    )
                )
            }


            // Offset 0 reads completed orders and ignores the payload; any other offset reads past
            // orders for that page. For example, offset 2 with a null payload calls
            // getPastOrder(2, -1L).
            val orders = if (param.offset != 0L) {
                repository.getPastOrder(
                    param.offset.toInt(),
                    param.payload ?: -1L
                )
            } else {
                repository.getCompletedOrders()
            }

            // Always returns Success; this method has no failure branch of its own.
            DataResult.Success(
                dispatchOrderNumber(
                    mapToPastTransaction(
                        orders,
                        param.offset.toInt()
                    )
                )
            )
        }

    private suspend fun mapToPastTransaction(
        orders: List<Order>,
        page: Int
    ): List<Transaction> = withContext(Dispatchers.IO) {
        // Page 0 is logged with the completed-order action, matching the source choice in build.
        launch {
            logToDataDog.execute(
                LoggerData(
                    event = PAST_ORDER_EVENT,
                    action = if (page == 0) FETCH_COMPLETED_ORDER_ACTION else FETCH_PAST_ORDER_ACTION,
                    message = "Get Past Order Page $page. Item Size: ${orders.size}",
                    data = mapOf(
                        "orderIds" to orders.map { it.orderId },
                        "itemSize" to orders.size.toString(),
                    )
                )
            )
        }

        // getTimezone is called once per order, and orders that map to null are dropped.
        return@withContext orders.mapNotNull {
            it.mapToDomainTransaction(
                configRepository.getTimezone()
            )
        }
    }

    private suspend fun dispatchOrderNumber(transactions: List<Transaction>): List<Transaction> {
        // Read once and copied onto every transaction, so a page never mixes modes.
        val orderNumberMode: OrderNumberMode = configRepository.getOrderNumberMode()
        return transactions.map { it.copy(orderNumberMode = orderNumberMode) }
    }

    companion object {
        private const val PAST_ORDER_EVENT = "PAST_ORDER"
        private const val START_FETCH_COMPLETED_ORDER_ACTION = "START_FETCH_COMPLETED_ORDER"
        private const val FETCH_COMPLETED_ORDER_ACTION = "FETCH_COMPLETED_ORDER"
        private const val START_FETCH_PAST_ORDER_ACTION = "START_FETCH_PAST_ORDER"
        private const val FETCH_PAST_ORDER_ACTION = "FETCH_PAST_ORDER"
    }
}
