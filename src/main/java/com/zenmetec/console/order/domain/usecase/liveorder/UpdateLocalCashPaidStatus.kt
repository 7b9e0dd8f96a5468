/*
 * Sets the locally stored cash-paid flag for one order through the cash collection repository.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.CashPaidData
import com.zenmetec.console.order.domain.repository.CashCollectionRepository
import javax.inject.Inject

class UpdateLocalCashPaidStatus @Inject constructor(
    private val cashCollectionRepository: CashCollectionRepository
) : SuspensionUseCase<CashPaidData, Unit>() {
    override suspend fun build(param: CashPaidData): DataResult<Unit> {
        cashCollectionRepository.updateLocalCashPaidStatus(
            cashPaid = param.isCashPaid,
            orderId = param.orderId
        )
        // Success is returned without checking what the repository call produced; only an
        // exception thrown by that call stops this line from running.
        return DataResult.Success(Unit)
    }
}
