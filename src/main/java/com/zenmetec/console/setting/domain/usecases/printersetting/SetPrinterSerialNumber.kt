/*
 * Hands the given string to the printer repository as the default printer serial number without
 * checking it. It returns Success whenever that call returns and never produces an error itself.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetPrinterSerialNumber @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.setDefaultPrinterSerialNumber(param)
        return DataResult.Success(Unit)
    }
}
