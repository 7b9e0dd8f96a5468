/*
 * Exposes the receipt repository's automatic-print flag as a no-argument use case, wrapping the
 * flag in a Success result.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import javax.inject.Inject

class IsAutomaticPrintReceipt @Inject constructor(private val repository: ReceiptRepository) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isAutomaticPrintReceipt())
    }
}
