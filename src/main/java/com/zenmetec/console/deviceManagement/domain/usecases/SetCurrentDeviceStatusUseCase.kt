/*
 * Stores the given text as the current device status in PrinterConsoleConfig and reports Success;
 * it never returns an error result.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult

import javax.inject.Inject

class SetCurrentDeviceStatusUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
) : SuspensionUseCase<String?, Unit>() {

    override suspend fun build(param: String?): DataResult<Unit> {
        // A null status is saved as an empty string.
        printerConsoleConfig.setCurrentDeviceStatus(param.orEmpty())
        return  DataResult.Success(Unit)
    }
}
