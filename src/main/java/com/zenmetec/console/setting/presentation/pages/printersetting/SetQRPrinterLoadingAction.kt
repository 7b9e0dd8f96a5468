/*
 * Success callback for the QR printer pairing reset in SetQRPrinterAction. It sets the settings
 * state to Loading.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import kotlinx.coroutines.flow.update

internal class SetQRPrinterLoadingAction(private val viewModel: PrinterSettingViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        viewModel._printerSettingState.update { PrinterState.Loading }
    }
}
