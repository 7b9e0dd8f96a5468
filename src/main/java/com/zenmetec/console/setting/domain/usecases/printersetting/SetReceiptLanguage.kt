/*
 * Saves the given receipt language string through the printer device repository's Epson language
 * setter, then returns success whenever that call completes.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class SetReceiptLanguage @Inject constructor(private val repository: PrinterDeviceRepository) :
    SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        repository.setEpsonLanguage(param)
        return DataResult.Success(Unit)
    }
}
