/*
 * Stores the given string as the device UUID in PrinterConsoleConfig and always reports success.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class SetDeviceUuidUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
): SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        printerConsoleConfig.setDeviceUuid(param)
        // Success is returned unconditionally; nothing from the config call is turned into an
        // error result.
        return DataResult.Success(Unit)
    }
}
