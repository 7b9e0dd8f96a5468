/*
 * Handles choosing a QR printer. Cloud printer types first clear the stored QR Bluetooth name and
 * address, and then the settings state becomes Loading.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.constant.PrinterType
import kotlinx.coroutines.flow.update

internal class SetQRPrinterAction(
    private val printerType: PrinterType,
    private val viewModel: PrinterSettingViewModel
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The reset runs in viewModelScope with an empty param. Its success callback sets the
        // state to Loading once more.
        if (printerType == PrinterType.SUNMI_CLOUD_WIFI || printerType == PrinterType.SUNMI_CLOUD_USB || printerType == PrinterType.SUNMI_CLOUD_BT) {
            viewModel.resetQRBluetoothPrinterNameAndAddress.execute(
                onScope = viewModel.viewModelScope,
                param = "",
                onSuccess = SetQRPrinterLoadingAction(viewModel)
            )
        }
        viewModel._printerSettingState.update { PrinterState.Loading }
    }
}
