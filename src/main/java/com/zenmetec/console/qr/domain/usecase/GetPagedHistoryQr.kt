/*
 * Fetches one page of QR history by passing the PagingParam offset and limit to
 * QrRepository.getHistoryQr and returning its DataResult unchanged.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetPagedHistoryQr @Inject constructor(
    private val repository: QrRepository
) : PagingUseCase<Unit, QrData>() {

    override suspend fun build(param: PagingParam<Unit>): DataResult<List<QrData>>{
        // The offset goes through toInt before the call, and no caching or error mapping is added
        // here.
        return repository.getHistoryQr(
            param.offset.toInt(), param.limit
        )
    }
}
