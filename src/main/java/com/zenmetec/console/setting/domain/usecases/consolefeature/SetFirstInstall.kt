/*
 * Marks the first install through PrinterConsoleRepository and reports completion.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetFirstInstall @Inject constructor(
    private val repository: PrinterConsoleRepository,
) : SuspensionUseCase<Unit, Unit>() {

    /**
     * The Unit parameter is ignored. setFirstInstall runs on every invocation with no check of
     * prior state here, and Success follows once it returns.
     */
    override suspend fun build(param: Unit): DataResult<Unit> {
        repository.setFirstInstall()
        return DataResult.Success(Unit)
    }

}
