/*
 * Suspending use case that stores a String through setDefaultPrinterSerialNumber on the
 * PrinterDeviceRepository imported from the setting package rather than onboarding.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class UpdatePrinterSerialNumber @Inject constructor(private val repository: PrinterDeviceRepository): SuspensionUseCase<String,Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // The result of this call is ignored, and Success follows a normal return.
        repository.setDefaultPrinterSerialNumber(param)
        return DataResult.Success(Unit)
    }
}
