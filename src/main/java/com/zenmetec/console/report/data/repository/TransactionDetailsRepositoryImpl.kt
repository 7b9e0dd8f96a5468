/*
 * Fetches sales report data for the current merchant from the report backend: online order lists,
 * offline order lists and payment types. Each public method passes ApiDataSource.safelyGetDataOnly
 * a block that calls a ReportBackendService endpoint, and a TransactionDetailsMapper function that
 * turns the response into domain models wrapped in DataResult. The merchant key is read from
 * ConfigDataStore on every request, so a changed key is picked up without rebuilding the
 * repository.
 */
package com.zenmetec.console.report.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.report.data.mapper.SalesReportMapper
import com.zenmetec.console.report.data.mapper.TransactionDetailsMapper
import com.zenmetec.console.report.data.service.ReportBackendService
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository
import javax.inject.Inject

class TransactionDetailsRepositoryImpl @Inject constructor(
    private val api: ApiDataSource<ReportBackendService>,
    private val configDataStore: ConfigDataStore
) : TransactionDetailsRepository {

    /**
     * A missing key reads as an empty string. The prefix check ignores case, so both "VK12" and
     * "vk12" switch to the outlet key, which also defaults to empty.
     */
    private suspend fun getMerchantKey(): String {
        val storedMerchantKey =
            configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")

        // Keys starting with "VK" are replaced by the outlet's merchant key
        return if (storedMerchantKey.startsWith("VK", ignoreCase = true)) {
            configDataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            storedMerchantKey
        }
    }

    override suspend fun getReportOrderList(requestBody: RequestBody): DataResult<List<TransactionDetailsItem>> {
        return api.safelyGetDataOnly(
            {
                // This block runs with the backend service as receiver, so the merchant key is
                // resolved when the request runs, not when the block is built.
                getReportOrderDetails(
                    merchantKey = getMerchantKey(),
                    SalesReportMapper.toDto(requestBody)
                )
            },
            TransactionDetailsMapper::mapOrderDetailsDto,
        )
    }

    override suspend fun getReportOfflineOrderList(requestBody: RequestBody): DataResult<List<TransactionDetailsItem>> {
        return api.safelyGetDataOnly(
            {
                // Only the endpoint differs from the online list; the request mapping and response
                // mapping are the same.
                getOfflineReportDetail(
                    merchantKey = getMerchantKey(),
                    SalesReportMapper.toDto(requestBody)
                )
            },
            TransactionDetailsMapper::mapOrderDetailsDto,
        )
    }

    /**
     * Payment types take only the merchant key and no request body.
     */
    override suspend fun getReportPaymentTypes(): DataResult<List<PaymentType>> {
        return api.safelyGetDataOnly(
            { getReportPayments(getMerchantKey()) },
            TransactionDetailsMapper::mapPayments
        )
    }
}
