/*
 * Serves sales report data by reading merchant settings from local stores and sending report
 * requests to the backend. Each report method converts the domain RequestBody to a DTO with
 * SalesReportMapper and calls the matching backend endpoint with the resolved merchant key through
 * api.safelyGetDataOnly. It then maps the response into domain models wrapped in a DataResult.
 * Language and currency go through PrinterConsoleConfig, and merchant keys come from
 * ConfigDataStore.
 */
package com.zenmetec.console.report.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.report.data.mapper.SalesReportMapper
import com.zenmetec.console.report.data.mapper.SalesSummaryMapper
import com.zenmetec.console.report.data.service.ReportBackendService
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.domain.model.ReportConfig
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.Report
import com.zenmetec.console.report.domain.model.response.SalesSummary
import com.zenmetec.console.report.domain.repository.ReportRepository
import javax.inject.Inject

class ReportRepositoryImpl @Inject constructor(
    private val api: ApiDataSource<ReportBackendService>,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val configDataStore: ConfigDataStore
) : ReportRepository {

    // Merchant keys starting with "VK" are replaced by the outlet merchant key
    private suspend fun getMerchantKey(): String {
        // An unset key reads as the empty default, and because that does not start with "VK" it is
        // returned unchanged.
        val merchantKey = configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // The match ignores case, so a stored key such as "vk123" also switches to the outlet key,
        // which itself falls back to an empty string if unset.
        return if (merchantKey.startsWith("VK", true)) {
            configDataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            merchantKey
        }
    }

    /**
     * The merchant key here comes from the data store's own getMerchantKey, not from the private
     * helper above, so the "VK" substitution is not applied by this class.
     */
    override suspend fun getConfig(): ReportConfig {
        return ReportConfig(
            merchantKey = configDataStore.getMerchantKey(),
            language = printerConsoleConfig.getActiveLanguage(),
            currency = printerConsoleConfig.getAppMerchantCurrency()
        )
    }

    /**
     * Only the currency is writable here; getConfig reads it back from the same
     * PrinterConsoleConfig.
     */
    override suspend fun setMerchantCurrency(key: String) {
        printerConsoleConfig.setAppMerchantCurrency(key)
    }

    override suspend fun getReportSalesSummary(requestBody: RequestBody): DataResult<SalesSummary> {
        // The merchant key is resolved inside apiCall, so each request reads the stored value
        // fresh. The two-argument call inside the lambda matches the backend service endpoint
        // rather than this one-argument override.
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = getMerchantKey()
                val requestBodyDto = SalesReportMapper.toDto(requestBody)
                getReportSalesSummary(merchantKey, requestBodyDto)
            },
            mapper = SalesSummaryMapper::mapSalesSummary
        )
    }

    /**
     * This follows the same flow as the sales summary, but SalesReportMapper.mapDataList turns the
     * response into a list of Report.
     */
    override suspend fun getReportPaymentTypes(requestBody: RequestBody): DataResult<List<Report>> {
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = getMerchantKey()
                val requestBodyDto = SalesReportMapper.toDto(requestBody)
                getReportPaymentTypes(merchantKey, requestBodyDto)
            },
            mapper = SalesReportMapper::mapDataList
        )
    }

    override suspend fun getReportOrderTypes(requestBody: RequestBody): DataResult<List<Report>> {
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = getMerchantKey()
                val requestBodyDto = SalesReportMapper.toDto(requestBody)
                getReportOrderTypes(merchantKey, requestBodyDto)
            },
            mapper = SalesReportMapper::mapDataList
        )
    }

    override suspend fun getReportOrderSource(requestBody: RequestBody): DataResult<List<Report>> {
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = getMerchantKey()
                val requestBodyDto = SalesReportMapper.toDto(requestBody)
                getReportOrderSource(merchantKey, requestBodyDto)
            },
            mapper = SalesReportMapper::mapDataList
        )
    }

    override suspend fun getOfflineSummary(requestBody: RequestBody): DataResult<List<OfflineSummary>> {
        return api.safelyGetDataOnly(
            apiCall = {
                val merchantKey = getMerchantKey()
                val requestBodyDto = SalesReportMapper.toDto(requestBody)
                getOfflineSummary(merchantKey, requestBodyDto)
            },
            mapper = { dto ->
                dto?.map {
                    // A null response body becomes an empty list. Otherwise each entry's
                    // totalAmount is carried over as amount, and the other fields keep their
                    // names.
                    OfflineSummary(
                        paymentName = it.paymentName,
                        paymentDisplayName = it.paymentDisplayName,
                        amount = it.totalAmount,
                        totalOrders = it.totalOrders,
                        orderAmount = it.orderAmount
                    )
                } ?: emptyList()
            }
        )
    }
}
