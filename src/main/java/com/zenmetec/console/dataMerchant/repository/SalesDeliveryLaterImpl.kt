/*
 * Fetches the delivery-or-pickup-later item totals for a sales report from the report network
 * service, through the API data source's safe fetch, and maps the reply with SalesReportMapper.
 * Before each request the report's merchant key is overwritten from stored config, so any key the
 * caller set is replaced.
 */
package com.zenmetec.console.dataMerchant.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.dataMerchant.mapper.SalesReportMapper
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.domainMerchant.repository.SalesDeliveryLaterRepository
import javax.inject.Inject

class SalesDeliveryLaterImpl @Inject constructor(
    private val api: ApiDataSource<ReportNetworkService>,
    private val configDataStore: ConfigDataStore
) :
    SalesDeliveryLaterRepository {


    // Merchant keys starting with "VK" belong to outlets, which report under the outlet merchant key.
    private suspend fun getMerchantId(): String {
        // The match ignores case, so "vk" also counts; an unset key reads as an empty string and
        // is treated as not an outlet.
        val isOutlet =
            configDataStore
                .getValue(PrefKey.keyMerchantKey, "")
                .startsWith("VK", true)

        return when (isOutlet) {
            true -> configDataStore.getValue(PrefKey.keyOutletMerchantKey, "")
            else -> configDataStore.getValue(PrefKey.keyMerchantKey, "")
        }
    }

    override suspend fun getDeliveryOrPickupLater(salesReport: SalesReport): DataResult<List<ItemTotal>> {
        // The apiCall block runs with a receiver, so this.getDeliveryLater calls the receiver's
        // method; it also changes the caller's SalesReport object.
        return api.safelyGetDataOnly(
            apiCall = {
                salesReport.merchantKey = getMerchantId()
                this.getDeliveryLater(salesReport)
            },
            mapper = SalesReportMapper::mapSalesDeliveryOrPickupDTO
        )
    }
}
