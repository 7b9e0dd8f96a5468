/*
 * Forwards the order-type printing flag to the receipt repository and reports success once the
 * suspending write finishes.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetPrintOrderTypeEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setPrintOrderTypeEnabled(param)
        // No failure result is built here, so a thrown exception from the repository is the only
        // way this call does not succeed.
        return DataResult.Success(Unit)
    }
}
