/*
 * Use case that passes a boolean to the receipt repository to turn driver receipt printing on or
 * off, with safelyRun wrapping the call's outcome in a Result.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetPrintDriverReceiptEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspendUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): Result<Unit> {
        return safelyRun { repository.setPrintDriverReceiptEnabled(param) }
    }
}
