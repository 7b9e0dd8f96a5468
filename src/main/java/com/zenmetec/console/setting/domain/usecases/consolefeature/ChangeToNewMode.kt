/*
 * Switches the printer console to new mode through the repository, as a suspending use case that
 * takes no input.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class ChangeToNewMode @Inject constructor(
    private val repository: PrinterConsoleRepository,
)  : SuspensionUseCase<Unit, Unit>() {
    override suspend fun build(param: Unit): DataResult<Unit> {
        repository.changeToNewMode()
        // Success is returned once changeToNewMode finishes; anything it throws leaves build as an
        // exception, not as a failure result.
        return DataResult.Success(Unit)
    }
}
