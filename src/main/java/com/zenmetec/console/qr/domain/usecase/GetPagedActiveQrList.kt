/*
 * Loads one page of QR codes and keeps only the active ones, passing a Failed result through
 * unchanged.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetPagedActiveQrList @Inject constructor(
    private val repository: QrRepository
) : PagingUseCase<Unit, QrData>() {

    override suspend fun build(param: PagingParam<Unit>): DataResult<List<QrData>> {
        val result = repository.getQrList(page = param.offset.toInt(), limit = param.limit)
        return when (result) {
            is DataResult.Failed -> result
            else -> {
                // Filtering after the fetch can shrink a page: a limit of 20 with 5 inactive codes
                // returns 15, and a page of only inactive codes returns empty.
                val activeQrList = (result as DataResult.Success<List<QrData>>).data.filter {
                    it.isActive
                }
                DataResult.Success(activeQrList)
            }
        }
    }
}
