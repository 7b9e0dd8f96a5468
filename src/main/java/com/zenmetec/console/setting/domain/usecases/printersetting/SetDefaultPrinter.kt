/*
 * Stores the chosen default printer type and returns success. When the type is NONE, it first
 * blanks the saved IP address, port, Bluetooth address, Bluetooth name and serial number, and then
 * stores NONE.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetDefaultPrinter @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<PrinterType, Unit>() {

    override suspend fun build(param: PrinterType): DataResult<Unit> {
        if (param == PrinterType.NONE) {
            // the NONE printer type means the default printer has been reset, so all default printer data is reset as well.
            resetDefaultPrinterData()
        }
        // This runs for every type, after any clearing. If a clearing call throws, the new type is
        // not stored.
        repository.setDefaultPrinter(param)
        return DataResult.Success(Unit)
    }

    private suspend fun resetDefaultPrinterData() {
        repository.setDefaultPrinterIpAddress("")
        repository.setDefaultPrinterPort("")
        repository.setBluetoothPrinterAddress("")
        repository.setBluetoothPrinterName("")
        repository.setDefaultPrinterSerialNumber("")
    }
}
