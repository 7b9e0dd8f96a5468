/*
 * Inserts OrderDisplay entries, deletes them all, refreshes the display time, and streams the
 * order ids to show. fetchOrderToDisplay is the only member that is not suspending.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.order.domain.model.order.OrderDisplay
import kotlinx.coroutines.flow.Flow

interface OrderDisplayRepository {
    suspend fun insertOrderDisplay(ordersToDisplay: List<OrderDisplay>)
    suspend fun deleteAll()
    suspend fun updateDisplayTime()
    fun fetchOrderToDisplay(): Flow<List<String>>
}
