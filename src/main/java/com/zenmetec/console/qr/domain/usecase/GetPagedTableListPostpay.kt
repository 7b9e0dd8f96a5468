/*
 * Fetches a page of postpay table data from PostPayRepository's V4 table-list call, using the
 * paging offset as the page and the limit as the page size.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.repository.PostPayRepository
import javax.inject.Inject

class GetPagedTableListPostpay @Inject constructor(private val repository: PostPayRepository) :
    PagingUseCase<Long, QrTableData>() {

    override suspend fun build(parameter: PagingParam<Long>): DataResult<List<QrTableData>> {
        // The offset is passed as page with only a toInt conversion, so whether it counts pages or
        // items depends on how PagingUseCase advances it.
        return repository.getTableListPostPayV4(
            page = parameter.offset.toInt(),
            pageSize = parameter.limit
        )
    }
}
