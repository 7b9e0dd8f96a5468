/*
 * Marks the given receipt type as the repository's default, then returns Success whenever the
 * repository call returns without throwing.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import javax.inject.Inject

class UpdateReceiptType @Inject constructor(private val repository: ReceiptRepository) :
    SuspensionUseCase<Int, Unit>() {
    override suspend fun build(param: Int): DataResult<Unit> {
        repository.setDefaultReceipt(param)
        return DataResult.Success(Unit)
    }
}
