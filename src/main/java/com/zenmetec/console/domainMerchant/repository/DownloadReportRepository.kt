/*
 * Declares a sales report PDF download that returns a Retrofit Call for the raw response body,
 * plus a lookup that returns an environment string.
 */
package com.zenmetec.console.domainMerchant.repository

import com.zenmetec.console.domainMerchant.model.request.SalesReport
import okhttp3.ResponseBody
import retrofit2.Call

interface DownloadReportRepository {
    suspend fun getPdfReport(salesReport: SalesReport): Call<ResponseBody>
    suspend fun getUpdateEnvironment(): String
}
