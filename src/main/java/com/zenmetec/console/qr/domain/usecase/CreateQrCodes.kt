/*
 * Creates QR codes by handing the request straight to QrRepository.createQrCodes and returning its
 * result, Success or Failed, unchanged; the list holds the QR records the repository reports back.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.request.QrRequest
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class CreateQrCodes @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<QrRequest, List<QrData>>() {

    override suspend fun build(params: QrRequest): DataResult<List<QrData>> =
        repository.createQrCodes(params)
}
