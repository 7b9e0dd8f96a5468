/*
 * Applies a newly chosen default printer through the shared view model. It may change the receipt
 * type, clear the stored Bluetooth pairing for cloud printers, set the settings state to Loading,
 * and re-run the keep-connected toggle where the type supports it. It keeps no state beyond the
 * printer type and resources it was built with.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection.Companion.supportedPrinterKeepConnected
import kotlinx.coroutines.flow.update

internal class SetDefaultPrinterAction(
    private val printerType: PrinterType,
    private val viewModel: PrinterSettingViewModel,
    private val res: Resources
): (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            // Every type except SUNMI_FP has a LABEL receipt type switched to KITCHEN. A null
            // config skips this step.
            if(printerType != PrinterType.SUNMI_FP){
                viewModel._config.value?.let {
                    if(it.receiptType  == ReceiptType.LABEL)  viewModel.setReceiptType(
                        res = res,
                        receiptType = ReceiptType.KITCHEN
                    )
                }
            }
            // Only the three cloud variants clear the paired name and address, passing an empty
            // param. On success, SetDefaultPrinterLoadingAction sets the state to Loading again.
            if (printerType == PrinterType.SUNMI_CLOUD_WIFI || printerType == PrinterType.SUNMI_CLOUD_USB || printerType == PrinterType.SUNMI_CLOUD_BT) {
                viewModel.resetBluetoothPairedPrinterNameAndAddress.execute(
                    onScope = viewModel.viewModelScope,
                    param = "",
                    onSuccess = SetDefaultPrinterLoadingAction(viewModel),
                    onError = SetDefaultPrinterErrorHandler
                )
            }
            viewModel._printerSettingState.update { PrinterState.Loading }

            if (printerType.supportedPrinterKeepConnected()) {
                // Reset the flag so the toggle below turns it back on for the new printer.
                viewModel._config.update { it?.copy(isKeepDefaultPrinterConnected = false) }
                viewModel.toggleKeepDefaultPrinterConnected(res)
            }
        }
    }
