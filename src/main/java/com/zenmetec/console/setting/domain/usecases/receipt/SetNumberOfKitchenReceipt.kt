/*
 * Stores the kitchen receipt copy count through the receipt repository, reporting success once the
 * write call returns.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetNumberOfKitchenReceipt @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Int, Unit>() {

    override suspend fun build(param: Int): DataResult<Unit> {
        // No bounds are applied, so any Int, including zero or negative, is passed through as
        // given.
        repository.setKitchenReceiptCopy(param)
        return DataResult.Success(Unit)
    }
}
