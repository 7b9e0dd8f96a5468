/*
 * Reads non-live orders: paged past orders anchored on the last visible timestamp, a Flow of
 * future orders, completed orders, and an order detail that may be null.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import kotlinx.coroutines.flow.Flow

interface NonLiveOrderRepository {

    suspend fun getPastOrder(page: Int, lastVisibleTimestamp: Long): List<Order>
    suspend fun getFutureOrder(): Flow<List<Order>>
    suspend fun getOrderDetail(orderId: String): RawTransaction?

    suspend fun getCompletedOrders(): List<Order>
}
