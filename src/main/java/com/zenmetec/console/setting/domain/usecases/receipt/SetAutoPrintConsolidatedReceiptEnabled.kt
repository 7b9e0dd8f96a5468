/*
 * Saves the on/off choice for automatically printing the consolidated receipt, passing the flag
 * unchanged to the receipt repository.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetAutoPrintConsolidatedReceiptEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * Returns Success with no payload once the repository call returns; any exception it throws
     * propagates out of build.
     */
    override suspend fun build(data: Boolean): DataResult<Unit> {
        repository.setAutomaticallyPrintConsolidatedReceipt(data)
        return DataResult.Success(Unit)
    }
}
