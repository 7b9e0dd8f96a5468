/*
 * Saves the chosen QRPrinterType through QrRepository.setQrPrinterType and returns its DataResult.
 * GetQrMenuState uses this stored type only while isPrinterTypeOverridden reads true, and this use
 * case does not set that flag.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQrPrinterType @Inject constructor(private val repository: QrRepository) :
    SuspensionUseCase<QRPrinterType, Unit>() {
    override suspend fun build(param: QRPrinterType): DataResult<Unit> {
        return repository.setQrPrinterType(param)
    }
}
