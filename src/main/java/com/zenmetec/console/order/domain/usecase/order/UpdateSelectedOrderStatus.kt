/*
 * Saves one order-status string as the order-status filter through the order configuration
 * repository, then reports success.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject

class UpdateSelectedOrderStatus @Inject constructor(
    private val repository: OrderConfigRepository
) : SuspensionUseCase<String, Unit>() {

    override suspend fun build(status: String): DataResult<Unit> {
        // The status is passed on unchecked, so blank or unknown values are not rejected here.
        repository.setFilterOrderStatus(status)
        return DataResult.Success(Unit)
    }
}
