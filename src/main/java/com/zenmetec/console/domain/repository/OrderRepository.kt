/*
 * Contract for order data: a flow of future orders, past orders paged by the last visible
 * timestamp, lookup by order number, and food-court settings.
 */
package com.zenmetec.console.domain.repository

import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.Transactions
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun fetchFutureOrder(): Flow<List<Transaction>>

    suspend fun getPastOrder(lastVisibleTimestamp: Long): Transactions
    suspend fun getOrderByOrderNumber(orderNo: String): Transaction?
    suspend fun isFoodCourtEnabled(): Boolean
    suspend fun getFoodCourtCategoryId(): Long
}
