/*
 * Reads whether the new-order sound is enabled from the printer console repository and returns
 * that flag as a success result.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetNewOrderSoundEnabled @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        // Both true and false count as Success; no failure result is built here.
        return DataResult.Success(repository.isNewOrderSoundEnabled())
    }
}
