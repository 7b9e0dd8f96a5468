/*
 * Cancels an order, then refunds it with the same data only if the cancel succeeds.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.CancelOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderStatusResult
import com.zenmetec.console.order.domain.repository.UpdateOrderRepository

import javax.inject.Inject

class CancelOrder @Inject constructor(
    private val repository: UpdateOrderRepository
) : SuspensionUseCase<CancelOrderData, UpdateOrderStatusResult>() {

    override suspend fun build(param: CancelOrderData): DataResult<UpdateOrderStatusResult> {
        val cancelResult = repository.cancelOrder(param)
        // If the cancel fails, no refund is attempted and the cancel result is returned as is. On
        // success, the caller sees only the refund's result.
        return if (cancelResult.isSuccess) {
            repository.refundOrder(param)
        } else cancelResult
    }
}
