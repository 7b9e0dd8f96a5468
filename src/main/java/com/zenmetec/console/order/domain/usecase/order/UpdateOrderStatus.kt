/*
 * Sends an order update to the remote repository. The local order status is changed only when the
 * response carries code 200 or 201. The remote result is returned unchanged in every case.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderStatusResult
import com.zenmetec.console.order.domain.repository.UpdateOrderRepository
import javax.inject.Inject

class UpdateOrderStatus @Inject constructor(
    private val repository: UpdateOrderRepository
) : SuspensionUseCase<UpdateOrderData, UpdateOrderStatusResult>() {

    override suspend fun build(params: UpdateOrderData): DataResult<UpdateOrderStatusResult> {
        val result = repository.updateOrder(params)
        if (result.responseIsSuccess()) {
            // This runs only after the server has accepted the update, so local status does not
            // move ahead of the server's.
            repository.updateLocalOrderStatus(params)
        }
        return result
    }

    /**
     * Both branches are checked: a success uses its body code, and a failure uses its error code.
     * So a failure carrying 200 or 201 still counts as accepted.
     */
    private fun DataResult<UpdateOrderStatusResult>.responseIsSuccess(): Boolean {
        return when {
            this.isSuccess -> {
                get()?.code == 200 || get()?.code == 201
            }

            else -> {
                getErrorCode() == 200 || getErrorCode() == 201
            }
        }
    }
}
