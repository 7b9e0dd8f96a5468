/*
 * Reads the configured QR printer type from the repository and wraps it in Success, so this use
 * case never builds a Failed result itself.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetQrPrinter @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, PrinterType>() {

    override suspend fun build(param: Unit): DataResult<PrinterType> {
        // Any exception thrown by getQrPrinter propagates to the caller of build.
        return DataResult.Success(repository.getQrPrinter())
    }
}
