/*
 * Changes an order's state. updateOrder, refundOrder and cancelOrder each return an
 * UpdateOrderStatusResult in a DataResult, while updateLocalOrderStatus takes the same
 * UpdateOrderData but yields an Int. The food court flag is also exposed here.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.CancelOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderStatusResult

interface UpdateOrderRepository {
    suspend fun isFoodCourtEnabled(): Boolean
    suspend fun updateOrder(data: UpdateOrderData): DataResult<UpdateOrderStatusResult>
    suspend fun updateLocalOrderStatus(data: UpdateOrderData): DataResult<Int>
    suspend fun refundOrder(data: CancelOrderData): DataResult<UpdateOrderStatusResult>
    suspend fun cancelOrder(data: CancelOrderData): DataResult<UpdateOrderStatusResult>
}
