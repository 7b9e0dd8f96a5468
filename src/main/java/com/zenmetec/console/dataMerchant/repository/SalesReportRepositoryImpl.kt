/*
 * Loads a merchant's sales report as an Order from the report network service, through the API
 * data source's safe fetch, and maps it with SalesReportMapper.mapAllTypes. Merchant currency
 * reads and writes go straight to PrinterConsoleConfig. Each report request first overwrites the
 * report's merchant key from stored config, choosing the outlet key when the stored merchant key
 * marks an outlet.
 */
package com.zenmetec.console.dataMerchant.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.dataMerchant.mapper.SalesReportMapper
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.Order
import com.zenmetec.console.domainMerchant.repository.SalesReportRepository
import javax.inject.Inject

class SalesReportRepositoryImpl @Inject constructor(
    private val api: ApiDataSource<ReportNetworkService>,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val configDataStore: ConfigDataStore
) : SalesReportRepository {


    // Merchant keys starting with "VK" belong to outlets, which report under the outlet merchant key.
    private suspend fun getMerchantId(): String {
        // The match ignores case; an unset merchant key reads as an empty string, is not an
        // outlet, and so an empty key is sent.
        val isOutlet =
            configDataStore
                .getValue(PrefKey.keyMerchantKey, "")
                .startsWith("VK", true)

        return when (isOutlet) {
            true -> configDataStore.getValue(PrefKey.keyOutletMerchantKey, "")
            else -> configDataStore.getValue(PrefKey.keyMerchantKey, "")
        }
    }

    override suspend fun getSalesReport(salesReport: SalesReport): DataResult<Order> {
        // Inside apiCall, this is the block's receiver, so this.getSalesReport calls the
        // receiver's method rather than this repository's method of the same name.
        return api.safelyGetDataOnly(
            apiCall = {
                salesReport.merchantKey = getMerchantId()
                this.getSalesReport(salesReport)
            },
            mapper = SalesReportMapper::mapAllTypes
        )
    }

    override suspend fun getMerchantCurrency(): String {
        return printerConsoleConfig.getAppMerchantCurrency()
    }

    override suspend fun setMerchantCurrency(key: String) {
        // Hands the key to PrinterConsoleConfig and returns its Unit result.
        return printerConsoleConfig.setAppMerchantCurrency(key)
    }
}
