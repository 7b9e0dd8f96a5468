/*
 * Loads active QR entries page by page for the Paging library and turns each domain QrData into an
 * ActiveQrData view object. Each key is a PagingParam whose offset starts at 1 and rises by one
 * per page, with a limit of 20. Paging only moves forward, and a refresh always starts again from
 * the first page.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType

class ActiveQrPagingSource(
    private val getPagedActiveQrList: GetPagedActiveQrList,
) : PagingSource<PagingParam<Unit>, ActiveQrData>() {

    /**
     * This is the key for the first page, and its limit of 20 also decides whether another page is
     * requested.
     */
    private val initialConfig = PagingParam<Unit>(1L, 20)

    override suspend fun load(params: LoadParams<PagingParam<Unit>>): LoadResult<PagingParam<Unit>, ActiveQrData> {
        return try {
            val key = params.key
            // falls back to the first page when there is no key or no result for it
            val dataList = key?.let { getPagedActiveQrList.execute(it) }
                ?: getPagedActiveQrList.execute(initialConfig)

            return LoadResult.Page(
                data = dataList.map { mapDomainModel(it) },
                prevKey = null,
                nextKey = if (dataList.isNotEmpty() && dataList.size >= initialConfig.limit) {
                    // A full page means more may follow; a load without a key used offset 1, so,
                    // like page 1, it leads to offset 2 with the same limit.
                    PagingParam((key?.offset ?: 1L) + 1L, initialConfig.limit)
                } else { // has reach end of list
                    null
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh load with no key, which falls back to the first page.
     */
    override fun getRefreshKey(state: PagingState<PagingParam<Unit>, ActiveQrData>): PagingParam<Unit>? {
        return null
    }

    /**
     * A missing pax becomes 0 and a missing tierPriceId becomes an empty string.
     */
    private fun mapDomainModel(model: QrData): ActiveQrData {
        return ActiveQrData(
            token = model.token,
            pax = model.pax ?: 0,
            typeId = model.typeId,
            tableNumber = model.tableNo,
            expirationTime = model.expirationTime,
            smartWebUrl = model.smartWebUrl,
            orderType = OrderType.fromLabel(model.type),
            isDynamic = model.isDynamic,
            tierPriceId = model.tierPriceId?.toString() ?: ""
        )
    }
}
