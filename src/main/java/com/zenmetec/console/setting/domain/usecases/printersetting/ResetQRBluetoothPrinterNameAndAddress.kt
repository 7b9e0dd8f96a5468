/*
 * Resets the stored QR Bluetooth printer name and address through the printer repository and
 * returns success. build catches nothing, so an exception thrown by the repository is not handled
 * here.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class ResetQRBluetoothPrinterNameAndAddress @Inject constructor(
    private val repository : PrinterDeviceRepository
) : SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        repository.resetQRBluetoothPrinterNameAndAddress()
        return DataResult.Success(Unit)
    }

}
