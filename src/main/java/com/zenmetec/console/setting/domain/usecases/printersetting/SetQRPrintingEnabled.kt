/*
 * Turns QR printing on or off through the QR repository. Turning it off first clears the stored QR
 * printer type and the network address and port, and the Bluetooth name and address.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrintingEnabled @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        // When disabling, the printer data is cleared before the flag is written, and the value
        // returned comes only from the flag write.
        if (!param) resetPrinterData()
        return repository.setQRPrintingEnabled(param)
    }

    private suspend fun resetPrinterData() {
        repository.setQRPrinter(PrinterType.NONE)
        repository.setQRPrinterIPAddress("")
        repository.setQRPrinterPort("")
        repository.setQRBluetoothDeviceName("")
        repository.setQRBluetoothAddress("")
    }
}
