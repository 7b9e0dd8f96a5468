/*
 * Use case that passes the flag for showing the merchant console straight to the printer console
 * repository. The repository call runs inside safelyRun, and the caller receives a Result<Unit>.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

internal class SetMerchantConsoleActive @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspendUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): Result<Unit> = safelyRun {
        repository.setMerchantConsoleShown(param)
    }
}
