/*
 * Toggles printing of customer information on receipts by forwarding the flag to the receipt
 * repository, then reporting success.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetPrintCustomerInfoEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setPrintCustomerInfoEnabled(param)
        // Success is returned unconditionally; an exception thrown by the repository call
        // propagates out of build instead of becoming a failure result here.
        return DataResult.Success(Unit)
    }
}
