/*
 * Records the given string as the previous device status in PrinterConsoleConfig and reports
 * success.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class SetPreviousDeviceStatusUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
): SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // The label is stored as given, without checking it against DeviceStatus labels.
        printerConsoleConfig.setPreviousDeviceStatus(param)
        return DataResult.Success(Unit)
    }
}
