/*
 * Saves whether receipts print automatically through ReceiptRepository and returns Success after
 * the write. Both true and false are forwarded unchanged, with no check of the current setting.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import javax.inject.Inject

class UpdateAutomaticPrintReceipt @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setAutomaticPrintReceipt(param)
        return DataResult.Success(Unit)
    }
}
