/*
 * Stores whether receipts print automatically by forwarding the given flag directly to the receipt
 * repository.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetAutomaticallyPrintReceiptEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * True or false is passed through unchanged, and Success(Unit) follows only after the
     * repository write returns without throwing.
     */
    override suspend fun build(data: Boolean): DataResult<Unit> {
        repository.setAutomaticallyPrintReceiptEnabled(data)
        return DataResult.Success(Unit)
    }
}
