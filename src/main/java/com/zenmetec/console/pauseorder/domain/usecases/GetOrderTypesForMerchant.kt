/*
 * Wraps the repository's order-type lookup as a SuspensionUseCase that takes Unit. Callers get the
 * current merchant's order types as a DataResult without depending on the repository directly.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class GetOrderTypesForMerchant @Inject constructor(
    private val repository: PauseOrdersRepository
) : SuspensionUseCase<Unit, List<OrderTypeViewParam>>() {

    /**
     * Passes the repository's DataResult through unchanged; no mapping or error handling happens
     * here.
     */
    override suspend fun build(param: Unit): DataResult<List<OrderTypeViewParam>> {
        return repository.getOrderTypesForCurrentMerchant()
    }
}
