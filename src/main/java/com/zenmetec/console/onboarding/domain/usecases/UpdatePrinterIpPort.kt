/*
 * Suspending use case that passes a String port to PrinterDeviceRepository.setDefaultPrinterPort.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class UpdatePrinterIpPort @Inject constructor(
    private val printerDeviceRepository: PrinterDeviceRepository
): SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // The port stays a String, with no numeric conversion or range check here before it
        // reaches the repository.
        printerDeviceRepository.setDefaultPrinterPort(param)
        return DataResult.Success(Unit)
    }
}
