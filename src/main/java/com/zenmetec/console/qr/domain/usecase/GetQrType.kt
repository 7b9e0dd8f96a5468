/*
 * Returns the QR type by delegating to QrRepository.getQrType and passing its DataResult through
 * unchanged, so the repository alone decides success or failure.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetQrType @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, QrType>() {

    override suspend fun build(param: Unit): DataResult<QrType> {
        return repository.getQrType()
    }
}
