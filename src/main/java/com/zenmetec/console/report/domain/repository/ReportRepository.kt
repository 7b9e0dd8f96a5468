/*
 * Declares the report data source: order-type, order-source and payment-type breakdowns, a sales
 * summary and an offline summary, each built from a RequestBody and wrapped in DataResult, plus
 * access to report config.
 */
package com.zenmetec.console.report.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.domain.model.ReportConfig
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.Report
import com.zenmetec.console.report.domain.model.response.SalesSummary

interface ReportRepository {
    suspend fun getReportOrderTypes(requestBody: RequestBody): DataResult<List<Report>>
    suspend fun getReportOrderSource(requestBody: RequestBody): DataResult<List<Report>>
    suspend fun getReportPaymentTypes(requestBody: RequestBody): DataResult<List<Report>>
    suspend fun getReportSalesSummary(requestBody: RequestBody): DataResult<SalesSummary>
    suspend fun getOfflineSummary(requestBody: RequestBody):  DataResult<List<OfflineSummary>>
    /**
     * Returns ReportConfig directly rather than a DataResult, unlike the fetch calls above.
     */
    suspend fun getConfig(): ReportConfig
    suspend fun setMerchantCurrency(key: String)
}
