/*
 * Keeps a local table of orders with their elapsed display time, through OrderDisplayDao.
 * Inserting keeps any display time already stored for an order. updateDisplayTime, run on the IO
 * dispatcher, recomputes minutes since creation for each row from getOrder() and deletes rows aged
 * 180 minutes or more.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.order.data.entity.OrderDisplayTimeEntity
import com.zenmetec.console.order.data.service.OrderDisplayDao
import com.zenmetec.console.order.domain.model.order.OrderDisplay
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderDisplayRepositoryImpl @Inject constructor(
    private val dao: OrderDisplayDao
) : OrderDisplayRepository {
    override suspend fun updateDisplayTime() = withContext(Dispatchers.IO) {
        dao.getOrder().forEach { orderDisplayTimeEntity ->
            // minutes elapsed since the order was created
            val minutes = TimeUnit.MILLISECONDS.toMinutes(
                System.currentTimeMillis() - orderDisplayTimeEntity.createdTime
            )
            // Example: a row created 200 minutes ago is deleted, while one created 179 minutes ago
            // gets displayTime 179.
            if (minutes >= 180L)
                dao.deleteOrder(orderDisplayTimeEntity.orderId)
            else
                dao.updateDisplayTime(orderDisplayTimeEntity.orderId, minutes)
        }
    }

    override fun fetchOrderToDisplay() = dao.fetchOrderToDisplay()

    override suspend fun insertOrderDisplay(ordersToDisplay: List<OrderDisplay>) {
        val newList = ordersToDisplay.map {
            // A re-inserted order keeps its earlier displayTime, and an order with no row starts
            // at 0.
            val order = dao.getOrder(it.orderId)
            OrderDisplayTimeEntity(
                orderId = it.orderId,
                createdTime = it.createdTime,
                displayTime = order?.displayTime ?: 0L
            )
        }
        dao.insertToDisplay(newList)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

}
