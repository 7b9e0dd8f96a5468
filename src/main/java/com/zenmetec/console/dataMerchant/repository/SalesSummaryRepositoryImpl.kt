/*
 * Fetches a sales summary for the stored merchant from the report network service. getSalesSummary
 * hands api.safelyGetDataOnly two lambdas. The call lambda resolves the merchant key, writes it
 * into the request and sends it. The mapper lambda turns the response into SummaryData, and the
 * result comes back wrapped in a DataResult.
 */
package com.zenmetec.console.dataMerchant.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.dataMerchant.mapper.SalesSummaryMapper
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import com.zenmetec.console.domainMerchant.model.request.SummaryBody
import com.zenmetec.console.domainMerchant.model.responce.SummaryData
import com.zenmetec.console.domainMerchant.repository.SalesSummaryRepository
import javax.inject.Inject

/**
 * Top-level constant that TransactionDetailsRepositoryImpl also uses for the same prefix check.
 */
const val TS_MERCHANT_ID = "VK"

class SalesSummaryRepositoryImpl @Inject constructor(private val api: ApiDataSource<ReportNetworkService>,
    private val configDataStore: ConfigDataStore
) : SalesSummaryRepository {

    // Merchant keys starting with "VK" are resolved to the outlet merchant key
    private suspend fun getMerchantId(): String {
        // A missing key reads as "", which fails the prefix test, so the method then returns "".
        val merchantId = configDataStore.getValue(PrefKey.keyMerchantKey,"")
        // ignoreCase is true, so "vk42" takes the outlet branch just as "VK42" does.
        return if (merchantId.startsWith(TS_MERCHANT_ID,true)){
            configDataStore.getValue(PrefKey.keyOutletMerchantKey,"")
        }else{
            // Reads keyMerchantKey again rather than returning merchantId.
            configDataStore.getValue(PrefKey.keyMerchantKey,"")
        }
    }

    override suspend fun getSalesSummary(summaryBody: SummaryBody): DataResult<SummaryData> {
        // The caller's summaryBody is changed in place: any merchantKey it already held is
        // overwritten before the request is sent.
        return api.safelyGetDataOnly(
            call = {
                val merchantId = getMerchantId()
                summaryBody.merchantKey =  merchantId
                it.getSalesSummary(summaryBody)
            },
            mapper = {
                SalesSummaryMapper.mapAllSummaries(it)
            }
        )
    }



}
