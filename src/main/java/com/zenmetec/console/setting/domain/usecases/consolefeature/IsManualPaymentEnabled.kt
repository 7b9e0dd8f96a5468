/*
 * Reports whether manual payment is enabled by asking PrinterConsoleRepository.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class IsManualPaymentEnabled @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Unit, Boolean>() {
    /**
     * Whatever Boolean the repository returns is wrapped in Success. This method never builds a
     * failure result itself.
     */
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isManualPaymentEnabled())
    }
}
