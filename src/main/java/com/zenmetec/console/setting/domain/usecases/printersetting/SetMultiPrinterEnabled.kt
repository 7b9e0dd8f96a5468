/*
 * Stores whether multi-printer mode is on through the printer repository, and reports Success
 * whenever the repository calls return.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetMultiPrinterEnabled @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        // Disabling first resets the type to NO_PRINTER so none stays stored while the mode is
        // off; enabling keeps the stored type.
        if (!param) {
            resetMultiPrinterData()
        }
        repository.setMultiPrinterEnabled(param)
        return DataResult.Success(Unit)
    }

    private suspend fun resetMultiPrinterData() {
        repository.setMultiPrinterType(MultiPrinterType.NO_PRINTER)
    }
}
