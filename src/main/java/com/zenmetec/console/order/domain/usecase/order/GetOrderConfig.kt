/*
 * Builds an OrderConfig snapshot by reading each setting from OrderConfigRepository in turn and
 * wrapping it in DataResult.Success. The use case takes no input (Unit) and has no failure branch
 * of its own, so any exception thrown by a repository read propagates out of build.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject

class GetOrderConfig @Inject constructor(
    private val repository: OrderConfigRepository,
) : SuspensionUseCase<Unit, OrderConfig>() {

    override suspend fun build(param: Unit): DataResult<OrderConfig> {

        // Every call reads each value from the repository again, in argument order, with no
        // caching here, so settings changed between calls are reflected.
        return DataResult.Success(
            OrderConfig(
                isKDSMode = repository.isKDSMode(),
                orderNumberMode = repository.getOrderNumberMode(),
                isInFoodCourtMode = repository.isFoodCourtEnabled(),
                qrType = repository.getQrConfig(),
                filterOrderStatus = repository.getFilterOrderStatus(),
                filterPaymentTypes = repository.getFilterPaymentTypes(),
                merchantKey = repository.getMerchantKey(),
                currency = repository.getCurrency(),
                isHoldPayEnabled = repository.isHoldPayEnabled()
            )
        )
    }
}
