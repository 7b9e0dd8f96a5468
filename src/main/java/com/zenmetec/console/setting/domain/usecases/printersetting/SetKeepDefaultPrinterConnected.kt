/*
 * Saves whether the default printer should stay connected by passing the boolean straight to the
 * repository, then returns success. True and false take the same path, with no checks.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetKeepDefaultPrinterConnected @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setKeepDefaultPrinterConnected(param)
        return DataResult.Success(Unit)
    }

}
