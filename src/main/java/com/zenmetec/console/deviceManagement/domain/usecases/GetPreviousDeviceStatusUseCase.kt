/*
 * Returns the stored previous device status string from PrinterConsoleConfig as a Success; it
 * takes no parameter and has no error branch, so any exception from the config propagates.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult

import javax.inject.Inject

class GetPreviousDeviceStatusUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String?>() {

    override suspend fun build(param: Companion.None): DataResult<String?> {
        return DataResult.Success(printerConsoleConfig.getPreviousDeviceStatus())
    }
}
