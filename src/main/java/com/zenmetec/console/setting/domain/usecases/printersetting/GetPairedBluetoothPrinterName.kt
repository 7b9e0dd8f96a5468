/*
 * Use case that reads the paired Bluetooth printer name from the printer device repository and
 * wraps it in a success result; it takes no input and builds no failed result itself.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.SuspensionUseCase.Companion.None
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetPairedBluetoothPrinterName @Inject constructor(
    private val repository: PrinterDeviceRepository,
) : SuspensionUseCase<None, String>() {
    override suspend fun build(param: None): DataResult<String> {
        return DataResult.Success(repository.getBluetoothPrinterName())
    }
}
