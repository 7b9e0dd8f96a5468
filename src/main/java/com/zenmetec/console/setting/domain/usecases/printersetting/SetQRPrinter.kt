package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQRPrinter @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<PrinterType, Unit>() {
    /**
     * Takes a PrinterType rather than a string; the repository result is returned as it is, so an
     * error result reaches the caller.
     */
    override suspend fun build(param: PrinterType): DataResult<Unit> {
        return repository.setQRPrinter(param)
    }
}
