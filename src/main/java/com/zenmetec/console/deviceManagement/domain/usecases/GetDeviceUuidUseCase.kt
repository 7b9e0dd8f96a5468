/*
 * Returns the device UUID read from PrinterConsoleConfig through the shared SuspensionUseCase
 * base, taking no input (None) and always producing a Success, never an error result.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult

import javax.inject.Inject

class GetDeviceUuidUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String?>() {

    override suspend fun build(param: Companion.None): DataResult<String?> {
        return DataResult.Success(printerConsoleConfig.getDeviceUuid())
    }
}
