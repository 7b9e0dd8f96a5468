/*
 * Saves whether multiple printers should stay connected by forwarding the boolean to the
 * repository, then returns success. build does no validation and no error mapping.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetKeepMultiPrinterConnected @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setKeepMultiPrinterConnected(param)
        return DataResult.Success(Unit)
    }
}
