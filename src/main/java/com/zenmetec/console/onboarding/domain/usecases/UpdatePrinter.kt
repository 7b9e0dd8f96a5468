/*
 * Suspending use case that records a PrinterType as the default printer through
 * PrinterDeviceRepository.setDefaultPrinter.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class UpdatePrinter @Inject constructor(
    private val repository: PrinterDeviceRepository
): SuspensionUseCase<PrinterType, Unit>() {
    override suspend fun build(param: PrinterType): DataResult<Unit> {
        // The value arrives as an enum, so no parsing is needed, and Success is returned once this
        // call completes without throwing.
        repository.setDefaultPrinter(param)
        return DataResult.Success(Unit)
    }
}
