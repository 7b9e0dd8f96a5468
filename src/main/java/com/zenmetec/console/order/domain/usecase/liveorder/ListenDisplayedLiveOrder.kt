/*
 * Turns the orders chosen for display into domain transactions. For each display emission it takes
 * the first matching live-order list, keeps orders stamped in the last three hours and tags each
 * with the current order number mode.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ListenDisplayedLiveOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
    private val configRepository: OrderConfigRepository
) {

    suspend fun listen(): Flow<List<Transaction>> {
        return withContext(Dispatchers.IO) {
            // Each display emission waits for only one live-order emission via first, so later
            // live-order changes show up only when the display set emits again.
            orderDisplayRepository.fetchOrderToDisplay().map { displayingOrders ->
                repository.observeLocallyNewLiveOrder(displayingOrders).map {
                    val orderNumberMode = configRepository.getOrderNumberMode()
                    // The mode is read on every emission, so a configuration change applies from
                    // the next one.
                    takeNewLiveOrders(it).map { order -> order.mapToDomainTransaction().copy(orderNumberMode = orderNumberMode) }
                }.first()
            }
        }
    }

    // Keeps only the orders stamped within the last three hours.
    private fun takeNewLiveOrders(it: List<RawTransaction>): List<RawTransaction> {
        val now = Date().time
        val beforeTime = Calendar.getInstance().apply { add(Calendar.HOUR, -3) }.timeInMillis
        return it.filter { transaction ->
            val timeStamp = transaction.info.timeStamp
            // Both bounds are inclusive. At 14:00, an order stamped 10:59 or after now is dropped.
            beforeTime <= timeStamp && timeStamp <= now
        }
    }
}
