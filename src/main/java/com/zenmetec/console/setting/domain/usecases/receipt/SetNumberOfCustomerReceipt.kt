/*
 * Stores a customer receipt copy count by handing it to the receipt repository, reporting success
 * once that suspending write returns.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetNumberOfCustomerReceipt @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Int, Unit>() {

    override suspend fun build(param: Int): DataResult<Unit> {
        // The count is not range-checked here, so zero or negative values reach the repository
        // unchanged.
        repository.setCustomerReceiptCopy(param)
        return DataResult.Success(Unit)
    }
}
