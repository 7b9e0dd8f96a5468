/*
 * Requests a settlement PDF report over the network. The endpoint URL is chosen from the
 * configured app environment, and the request's merchant key is filled in from the config
 * datastore. The Retrofit Call is returned without being executed, so the caller decides when and
 * how to run it.
 */
package com.zenmetec.console.dataMerchant.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.util.Environment
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.repository.DownloadReportRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

class DownloadPdfRepositoryImpl @Inject constructor(
    private val api: ReportNetworkService,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val configDataStore: ConfigDataStore
) : DownloadReportRepository {

    /**
     * The prefix test ignores case, so a key starting with "vk" also switches to the outlet key. A
     * missing key reads as an empty string and is returned as is.
     */
    private suspend fun getMerchantId():String {
        val key = configDataStore.getValue(PrefKey.keyMerchantKey,"")

        // Merchant keys starting with "VK" use the outlet merchant key instead
        if (! key.startsWith("VK",true)) {
            val id = configDataStore.getValue(PrefKey.keyMerchantKey,"")
            return id
        }else {
            val id = configDataStore.getValue(PrefKey.keyOutletMerchantKey,"")
            return id
        }
    }

    override suspend fun getPdfReport(salesReport: SalesReport): Call<ResponseBody> {
        val baseUrl = getUpdateEnvironment()
        // Overwrites any merchantKey the caller already set on the passed-in request object.
        salesReport.merchantKey = getMerchantId()
        return api.getPdfReport(
            baseUrl = baseUrl,
            requestBody = salesReport
        )
    }

    override suspend fun getUpdateEnvironment(): String {
        // The when covers every Environment value, so no fallback branch is needed. A new enum
        // value will not compile until it is given a URL here.
        return when (Environment.getEnvironmentFromValue(printerConsoleConfig.getAppEnvironment().toInt())) {
            Environment.DEVELOPMENT -> "https://dev-api.console-backend.example/mc/settlement/pdf"
            Environment.STAGING -> "https://stag-api.console-backend.example/mc/settlement/pdf"
            Environment.UAT -> "https://uat-api.console-backend.example/mc/settlement/pdf"
            Environment.PROD -> "https://api.console-backend.example/mc/settlement/pdf"
        }
    }
}
