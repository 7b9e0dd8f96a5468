/*
 * Suspending use case that stores a String through
 * PrinterDeviceRepository.setDefaultPrinterIpAddress.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class UpdatePrinterIpAddress @Inject constructor(
    private val repository: PrinterDeviceRepository
): SuspensionUseCase<String,Unit>(){
    override suspend fun build(param: String): DataResult<Unit> {
        // The address is not parsed or validated here, so any string, including an empty one,
        // reaches the repository.
        repository.setDefaultPrinterIpAddress(param)
        return DataResult.Success(Unit)
    }
}
