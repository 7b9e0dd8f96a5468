/*
 * Adapts the generic paging use case to a QR search by table number, passing the paging window
 * straight to the repository.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class PagedSearchQrByTableNumber @Inject constructor(private val repository: QrRepository) :
    PagingUseCase<String, QrData>() {

    override suspend fun build(param: PagingParam<String>): DataResult<List<QrData>> {
        // The offset is narrowed to Int and sent as the page, and a null payload searches with an
        // empty table number.
        return repository.searchQrByTableNumber(
            page = param.offset.toInt(),
            limit = param.limit,
            tableNumber = param.payload ?: ""
        )
    }
}
