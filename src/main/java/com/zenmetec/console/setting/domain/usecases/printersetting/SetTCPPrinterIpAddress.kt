/*
 * Saves the given string, passed unchanged and without any format check, as the default printer IP
 * address in the printer device repository, then returns success once that call completes.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetTCPPrinterIpAddress @Inject constructor(private val repository: PrinterDeviceRepository) :
    SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        repository.setDefaultPrinterIpAddress(param)
        return DataResult.Success(Unit)
    }
}
