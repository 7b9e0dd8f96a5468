/*
 * Asks for a driver allocation by passing the string parameter unchanged to
 * DeliveryRepository.allocateDriver.
 */
package com.zenmetec.console.order.domain.usecase.delivery

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.delivery.DriverAllocation
import com.zenmetec.console.order.domain.repository.DeliveryRepository

import javax.inject.Inject

class AllocatingDriver @Inject constructor(
    private val repository: DeliveryRepository,
) : SuspensionUseCase<String, DriverAllocation>() {
    /**
     * Always wraps the repository result in DataResult.Success. This method does not catch
     * exceptions from the repository.
     */
    override suspend fun build(param: String): DataResult<DriverAllocation> {
        return DataResult.Success(repository.allocateDriver(param))
    }
}
