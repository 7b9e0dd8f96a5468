/*
 * Turns upcoming non-live orders into a stream of domain transactions. It logs a start event, then
 * maps each list from the repository to transactions using the configured timezone. When food
 * court mode is on, it narrows the list to food court items, and it then stamps every transaction
 * with the configured order number mode. Configuration is read again for each emitted list, so
 * later lists reflect config changes. Orders whose mapping yields null are dropped.
 */
package com.zenmetec.console.order.domain.usecase.order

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FetchFutureOrder @Inject constructor(
    private val nonLiveOrderRepository: NonLiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val logToDataDog: LogToDataDog
) {
    companion object {
        private const val START_FETCH_FUTURE_ORDER_ACTION = "START_FETCH_FUTURE_ORDER"
        private const val FUTURE_ORDER_EVENT = "FUTURE_ORDER"
    }

    suspend fun execute(): Flow<List<Transaction>> =
        withContext(Dispatchers.IO) {
            // The log runs as a child coroutine, and withContext waits for it to finish before
            // returning the flow, so a slow logger delays the caller.
            launch {
                logToDataDog.execute(
                    param = LoggerData(
                        event = FUTURE_ORDER_EVENT,
                        action = START_FETCH_FUTURE_ORDER_ACTION,
                        message = "Start fetching Future Order.",
                        data = emptyMap()
                    )
                )
            }

            // The flow is cold: nothing is fetched until it is collected, and flowOn runs the
            // upstream fetching and mapping on the IO dispatcher.
            nonLiveOrderRepository.getFutureOrder()
                .map { orders ->
                    orders.mapToDomainTransaction(configRepository.getTimezone())
                }
                .map { transactions ->
                    transactions.filterFoodCourtDish()
                }
                .map { transactions ->
                    transactions.dispatchOrderNumber()
                }
                .flowOn(Dispatchers.IO)
        }

    private fun List<Order>.mapToDomainTransaction(timezone: String): List<Transaction> =
        mapNotNull { it.mapToDomainTransaction(timezone) }

    private suspend fun List<Transaction>.dispatchOrderNumber(): List<Transaction> {
        // The mode is read once per list and applied to every transaction in it.
        val orderNumberMode: OrderNumberMode = configRepository.getOrderNumberMode()
        return this.map { transaction ->
            transaction.copy(
                orderNumberMode = orderNumberMode,
            )
        }
    }

    /**
     * Filter transactions based the food court item only
     */

    private suspend fun List<Transaction>.filterFoodCourtDish(): List<Transaction> {
        val isFoodCourtEnabled = configRepository.isFoodCourtEnabled()
        // When disabled, the list passes through unchanged, including non-food-court items and
        // their original item counts.
        return if (!isFoodCourtEnabled) {
            this
        } else {
            val foodCourtId = configRepository.getFoodCourtCategoryId()
            // Drops transactions without any food court item, e.g. with food court id 3, a
            // transaction whose items have categories 1 and 2 is removed.
            val transactionWithFoodCourtDish = this.filter { transaction ->
                transaction.items.any { item -> item.categoryId == foodCourtId }
            }

            transactionWithFoodCourtDish.filterOrderItem(foodcourtId = foodCourtId)
                .reCalculateItemCount()
        }
    }

    /**
     * Filter the whole order item to only contains food court only
     */
    private fun List<Transaction>.filterOrderItem(foodcourtId: Long): List<Transaction> {
        // Keeps only food court items, e.g. categories 3 and 5 with id 3 leave just the item in
        // category 3.
        return this.mapNotNull { order ->
            order.copy(items = order.items.filter { item -> item.categoryId == foodcourtId })
        }
    }

    /**
     * Recalculate the item count of each transaction to match its remaining items
     */
    private fun List<Transaction>.reCalculateItemCount(): List<Transaction> {
        return this.map { transaction ->
            var totalItemQty = 0
            // Sums quantities of the remaining items, e.g. quantities 2 and 1 give an item count
            // of 3.
            transaction.items.forEach { orderItem ->
                totalItemQty += orderItem.qty.toInt()
            }

            // A transaction with null info keeps null info, so no recalculated count is stored for
            // it.
            transaction.copy(
                info = transaction.info?.copy(
                    itemCount = totalItemQty
                )
            )
        }
    }
}
