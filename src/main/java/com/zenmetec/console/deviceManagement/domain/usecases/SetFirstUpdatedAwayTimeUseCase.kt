/*
 * Saves the given Long as the first updated away time in PrinterConsoleConfig, then reports
 * success.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class SetFirstUpdatedAwayTimeUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
) : SuspensionUseCase<Long, Unit>() {
    override suspend fun build(param: Long): DataResult<Unit> {
        printerConsoleConfig.setFirstUpdatedAwayTime(param)
        // The result is always Success, and the value is passed through without any range or sign
        // check.
        return DataResult.Success(Unit)
    }
}
