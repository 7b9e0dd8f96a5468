/*
 * Turns each emission of the orders to display into a filtered list of unconfirmed live orders.
 * The display value is passed to the local live order query, whose first result is filtered to the
 * last three hours, mapped to domain transactions and stamped with the configured order number
 * mode.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Listens for unconfirmed live orders.
 */
class ListenUnConfirmedOrder
    @Inject
    constructor(
        private val repository: LiveOrderRepository,
        private val orderDisplayRepository: OrderDisplayRepository,
        private val configRepository: OrderConfigRepository,
    ) {
        /**
         * Streams unconfirmed orders from the display repository.
         */
        suspend fun listen(): Flow<List<Transaction>> =
            withContext(Dispatchers.IO) {
                orderDisplayRepository
                    .fetchOrderToDisplay()
                    .map {
                        repository
                            .observeLocallyNewUnConfirmedLiveOrder(it)
                            .map {
                                // Read once per display emission, because first() takes a single
                                // inner result.
                                val orderNumberMode: OrderNumberMode = configRepository.getOrderNumberMode()
                                // Filtering runs on raw transactions before mapping, so dropped
                                // orders are never mapped.
                                takeNewLiveOrders(it).map { it.mapToDomainTransaction() }.map { it.copy(orderNumberMode = orderNumberMode) }
                            }.first()
                    }
            }

        // Keeps only orders placed within the last three hours.
        private fun takeNewLiveOrders(liveOrderList: List<RawTransaction>): List<RawTransaction> {
            val now = Date().time
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, -3)
            val beforeThreeHours = calendar.timeInMillis

            // Both bounds are inclusive; at 15:00 this keeps stamps from 12:00 to 15:00 and drops
            // future ones.
            return liveOrderList.filter { it.info.timeStamp in beforeThreeHours..now }
        }
    }
