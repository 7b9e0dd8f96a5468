/*
 * Forwards cash payment data to the cash collection repository.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.transaction.CashPaymentData
import com.zenmetec.console.order.domain.repository.CashCollectionRepository
import javax.inject.Inject

class UpdateCashPayment @Inject constructor(
    private val repository: CashCollectionRepository
): SuspensionUseCase<CashPaymentData, Unit>() {
    /**
     * Returns the repository's DataResult as it is, so success or failure is decided entirely by
     * updateCashPayment.
     */
    override suspend fun build(param: CashPaymentData): DataResult<Unit> {
        return repository.updateCashPayment(param)
    }
}
