/*
 * Saves the selected multi-printer type through the repository and returns success. Unlike
 * SetDefaultPrinter, no type here clears other stored printer fields, so only this one value is
 * written.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetMultiPrinter @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspensionUseCase<MultiPrinterType, Unit>() {
    override suspend fun build(param: MultiPrinterType): DataResult<Unit> {
        repository.setMultiPrinterType(param)
        return DataResult.Success(Unit)
    }
}
