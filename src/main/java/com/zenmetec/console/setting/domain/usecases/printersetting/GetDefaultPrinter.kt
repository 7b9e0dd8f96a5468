/*
 * Use case that takes no input and returns the repository's default printer type wrapped in
 * Success.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetDefaultPrinter @Inject constructor(
        private val repository: PrinterDeviceRepository
) : SuspensionUseCase<SuspensionUseCase.Companion.None, PrinterType>(){
    override suspend fun build(param: SuspensionUseCase.Companion.None): DataResult<PrinterType> {
        // No failure result is built here, and an exception from getDefaultPrinter is not caught
        // in this use case.
        return DataResult.Success(repository.getDefaultPrinter())
    }
}
