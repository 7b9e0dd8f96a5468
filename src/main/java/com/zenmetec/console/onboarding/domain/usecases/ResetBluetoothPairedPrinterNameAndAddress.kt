/*
 * Clears the stored Bluetooth paired printer name and address through PrinterDeviceRepository,
 * then reports Success. An exception thrown by the repository propagates out of build instead.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class ResetBluetoothPairedPrinterNameAndAddress @Inject constructor(private val repository: PrinterDeviceRepository) :
    SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.resetBluetoothPrinterNameAndAddress()
        return DataResult.Success(Unit)
    }
}
