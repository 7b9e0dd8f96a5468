/*
 * Use case that passes the given language string to the printer console repository and then
 * reports success.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateCurrentLanguage @Inject constructor(
        private val repository: PrinterConsoleRepository
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // Success is returned only after setLanguage returns, and an exception from it is not
        // caught here.
        repository.setLanguage(param)
        return DataResult.Success(Unit)
    }
}
