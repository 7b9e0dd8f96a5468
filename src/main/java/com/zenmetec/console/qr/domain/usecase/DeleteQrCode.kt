/*
 * Deletes QR codes by passing the delete request straight to QrRepository.deleteQrCode; its Unit
 * result, success or failure, is returned unchanged with no extra checks here.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class DeleteQrCode @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<DeleteQrRequestData, Unit>() {

    override suspend fun build(params: DeleteQrRequestData): DataResult<Unit> =
        repository.deleteQrCode(params)
}
