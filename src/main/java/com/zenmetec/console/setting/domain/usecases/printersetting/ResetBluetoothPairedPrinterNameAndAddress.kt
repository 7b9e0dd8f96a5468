/*
 * Use case that clears the Bluetooth printer name and address held by the printer device
 * repository, then returns a success result carrying Unit once the reset call has returned.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class ResetBluetoothPairedPrinterNameAndAddress @Inject constructor(
    private val repository: PrinterDeviceRepository,
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.resetBluetoothPrinterNameAndAddress()
        return DataResult.Success(Unit)
    }

}
