/*
 * Exposes the printer console id held in PrinterConsoleConfig as a use case that takes no input
 * (None); build wraps whatever value it reads in a Success and has no failure result.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult

import javax.inject.Inject

class GetDeviceKeyUseCase @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String?>() {

    override suspend fun build(param: Companion.None): DataResult<String?> {
        return DataResult.Success(printerConsoleConfig.getPrinterConsoleId())
    }
}
