/*
 * Reads the Bluetooth printer name from the printer device repository and returns it as a success,
 * taking the None marker as its only input.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetBluetoothPrinterName @Inject constructor(
    private val repository: PrinterDeviceRepository,
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String>() {
    override suspend fun build(param: SuspensionUseCase.Companion.None): DataResult<String> {
        // Build has no failure branch; an exception from the repository call propagates out of
        // this method.
        return DataResult.Success(repository.getBluetoothPrinterName())
    }

}
