/*
 * Implements the post-pay QR repository by sending each request to PostpayApi through
 * ApiDataSource.safelyGetDataOnly, which runs the API call and turns the response into domain
 * models with the given mapper, wrapped in DataResult. Every request first resolves the merchant
 * key through getMerchantKey, which reads the app config and may switch to the stored outlet key.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.qr.data.mapper.OrderListMapper
import com.zenmetec.console.qr.data.mapper.QrTableMapper
import com.zenmetec.console.qr.data.service.PostpayApi
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.repository.PostPayRepository
import javax.inject.Inject

class PostpayImpl @Inject constructor(
    private val dataSource: ApiDataSource<PostpayApi>,
    private val config: PrinterConsoleConfig,
    private val dataStore: ConfigDataStore
) : PostPayRepository {

    override suspend fun getOrdersOnTable(
        tableNumber: String,
        posSessionId: String
    ): DataResult<OrderListDetails?> {
        // The three-argument call inside the lambda matches no method of this class, so it goes to
        // the API, not back into this method.
        return dataSource.safelyGetDataOnly(mapper = OrderListMapper::map, apiCall = {
            getOrdersOnTable(
                getMerchantKey(),
                tableNumber,
                posSessionId
            )
        })
    }

    override suspend fun getOrdersOnTableV4(
        tableNumber: String,
        posSessionId: String
    ): DataResult<OrderListDetails?> {
        // V4 differs from getOrdersOnTable only in its endpoint and its mapper,
        // toOrderListDetails.
        return dataSource.safelyGetDataOnly(
            mapper = OrderListMapper::toOrderListDetails,
            apiCall = {
                getOrdersOnTableV4(
                    getMerchantKey(),
                    tableNumber,
                    posSessionId
                )
            })
    }

    override suspend fun getTableListPostPay(): DataResult<List<QrTableData>> {
        return dataSource.safelyGetDataOnly(mapper = QrTableMapper::mapToTableData, apiCall = {
            getTableListPostPay(
                getMerchantKey()
            )
        })
    }

    override suspend fun getTableListPostPayV4(
        page: Int,
        pageSize: Int
    ): DataResult<List<QrTableData>> {
        // page and pageSize are passed to the API unchanged, with no range check here.
        return dataSource.safelyGetDataOnly(mapper = QrTableMapper::mapToQrTableData, apiCall = {
            getTableListPostPayV4(
                getMerchantKey(),
                page,
                pageSize
            )
        })
    }

    // App keys starting with "VK" are replaced by the stored outlet merchant key.
    private suspend fun getMerchantKey(): String {
        // The key is read fresh for every request, with no caching.
        val key = config.getAppMerchantKey()
        // The match ignores case, so both "VK12" and "vk12" take the data-store branch.
        return if (key.startsWith("VK", true)) {
            // If no outlet key is stored, the empty default is sent as the merchant key.
            dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else key
    }
}
