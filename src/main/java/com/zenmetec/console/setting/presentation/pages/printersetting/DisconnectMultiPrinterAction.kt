/*
 * Suspending callback taking a CoroutineScope that asks the view model's closePrinterConnection to
 * disconnect the multi printer.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import kotlinx.coroutines.CoroutineScope

internal class DisconnectMultiPrinterAction(
    private val viewModel: PrinterSettingViewModel,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.closePrinterConnection.disconnectMultiPrinter()
    }
}
