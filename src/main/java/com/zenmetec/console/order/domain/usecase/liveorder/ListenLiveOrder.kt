/*
 * Turns the stream of order-display settings into a stream of recent live transactions. Each
 * display value selects a locally observed order list, which is cut to the last three hours,
 * mapped to domain transactions and given the configured order number mode.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ListenLiveOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val configRepository: OrderConfigRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
){
    suspend fun listen(): Flow<List<Transaction>>{
        return withContext(Dispatchers.IO){
            orderDisplayRepository.fetchOrderToDisplay().map {
                // Only the first list from each live-order flow is taken, so a new list appears
                // only when the display flow emits again.
                repository.observeLocallyNewLiveOrder(it).map { transactionData ->
                    val queueMode = configRepository.getOrderNumberMode()
                    takeNewLiveOrders(transactionData).map { item ->
                        item.mapToDomainTransaction().copy(orderNumberMode = queueMode)
                    }
                }.first()
            }
        }
    }

    // Keeps only orders placed within the last three hours.
    private fun takeNewLiveOrders(liveOrders: List<RawTransaction>): List<RawTransaction> {
        val now = Date().time

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, -3)
        val fromTime = calendar.timeInMillis

        val newOrders = mutableListOf<RawTransaction>()
        liveOrders.forEach {
            // Both bounds are inclusive and in epoch milliseconds; at 12:00, orders from 09:00
            // through 12:00 stay, and later timestamps are dropped.
            if (it.info.timeStamp in fromTime..now)
                newOrders.add(it)
        }
        return newOrders
    }
}
