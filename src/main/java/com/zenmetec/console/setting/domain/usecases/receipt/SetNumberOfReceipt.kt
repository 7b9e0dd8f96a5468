/*
 * Use case that hands an integer count to the receipt repository as the customer receipt copy
 * setting and reports the outcome as a Result.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetNumberOfReceipt @Inject constructor(
    private val repository: ReceiptRepository
) : SuspendUseCase<Int, Unit>() {

    override suspend fun build(param: Int): Result<Unit> {
        return safelyRun { repository.setCustomerReceiptCopy(param) }
    }
}
