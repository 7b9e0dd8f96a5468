/*
 * Fetches the transaction list for an order from the report network service, for the merchant
 * stored in the config data store. getTransactionDetails passes two lambdas to
 * api.safelyGetDataOnly. The call lambda resolves the merchant key, sets it on the request and
 * calls getOrderDetails. The mapper lambda converts the response into a list of ListOfTransactions
 * inside a DataResult.
 */
package com.zenmetec.console.dataMerchant.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.dataMerchant.mapper.TransactionDetailsMapper
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import com.zenmetec.console.domainMerchant.model.request.ListOfTransactions
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.repository.TransactionDetailsRepository
import javax.inject.Inject

class TransactionDetailsRepositoryImpl @Inject constructor(
    private val api: ApiDataSource<ReportNetworkService>,
    private val configDataStore: ConfigDataStore
) : TransactionDetailsRepository {

    // Merchant keys starting with "VK" are resolved to the outlet merchant key
    private suspend fun getMerchantId(): String {
        val merchantId = configDataStore.getValue(PrefKey.keyMerchantKey,"")
        // Uses TS_MERCHANT_ID from SalesSummaryRepositoryImpl.kt and ignores case, so both
        // repositories pick the same key for the same stored value. An empty stored key falls
        // through to the else branch.
        return if (merchantId.startsWith(TS_MERCHANT_ID,true)){
            configDataStore.getValue(PrefKey.keyOutletMerchantKey,"")
        }else{
            configDataStore.getValue(PrefKey.keyMerchantKey,"")
        }
    }

    override  suspend fun getTransactionDetails(orderDetailBody: OrderDetailBody): DataResult<List<ListOfTransactions>> {
        // The key is looked up inside the call lambda, so each request reads the data store's
        // current value. The lambda also overwrites any merchantKey the caller set on
        // orderDetailBody.
        return api.safelyGetDataOnly(
            call = {
                val merchantId = getMerchantId()
                orderDetailBody.merchantKey =  merchantId
                it.getOrderDetails(orderDetailBody)
            },
            mapper = {
                TransactionDetailsMapper.mapOrderDetailsDto(it)
            }
        )
    }


}
