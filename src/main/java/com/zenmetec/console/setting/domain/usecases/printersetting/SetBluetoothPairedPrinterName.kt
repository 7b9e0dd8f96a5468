/*
 * Stores the given string as the Bluetooth printer name through the repository and returns
 * success. The value is passed on unchanged, so an empty string is written as it is.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetBluetoothPairedPrinterName @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.setBluetoothPrinterName(param)
        return DataResult.Success(Unit)
    }
}
