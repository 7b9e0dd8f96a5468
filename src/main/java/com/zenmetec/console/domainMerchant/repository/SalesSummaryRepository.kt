/*
 * Declares fetching a sales summary for a SummaryBody request, with the SummaryData outcome
 * wrapped in a DataResult.
 */
package com.zenmetec.console.domainMerchant.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SummaryBody
import com.zenmetec.console.domainMerchant.model.responce.SummaryData

interface SalesSummaryRepository {
    suspend fun getSalesSummary(summaryBody: SummaryBody): DataResult<SummaryData>
}
