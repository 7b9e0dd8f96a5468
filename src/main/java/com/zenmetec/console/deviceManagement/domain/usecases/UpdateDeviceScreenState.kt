/*
 * Writes the screen on/off flag into PrinterConsoleConfig through an invoke operator, returning
 * nothing.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import javax.inject.Inject

class UpdateDeviceScreenState @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig,
) {
    suspend operator fun invoke(onOrOff: Boolean) {
        printerConsoleConfig.setDeviceScreenState(onOrOff)
    }
}
