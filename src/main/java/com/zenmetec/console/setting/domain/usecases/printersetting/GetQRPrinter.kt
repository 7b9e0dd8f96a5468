/*
 * Use case that fetches the printer type set for QR printing from the QR repository and returns
 * its result as is; the type is the console's PrinterType, not the printer library's.
 */
package com.zenmetec.console.setting.domain.usecases.printersetting

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.SuspensionUseCase.Companion.None
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class GetQRPrinter @Inject constructor(
    private val repository: QrRepository,
) : SuspensionUseCase<None, PrinterType>() {
    override suspend fun build(param: None): DataResult<PrinterType> {
        return repository.getQRPrinter()
    }
}
