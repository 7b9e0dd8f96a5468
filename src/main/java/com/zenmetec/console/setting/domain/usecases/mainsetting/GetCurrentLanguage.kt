/*
 * Reads the active language from the printer console repository and always returns it as a success
 * result; the use case takes no input and builds no failure result itself.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetCurrentLanguage @Inject constructor(private val repository: PrinterConsoleRepository) :
    SuspensionUseCase<Unit, String>() {
    override suspend fun build(param: Unit): DataResult<String> {
        return DataResult.Success(repository.getActiveLanguage())
    }
}
