/*
 * Fetches SummaryData for a SummaryBody request by delegating to SalesSummaryRepository, unlike
 * the use cases built on SalesReport.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SummaryBody
import com.zenmetec.console.domainMerchant.model.responce.SummaryData
import com.zenmetec.console.domainMerchant.repository.SalesSummaryRepository
import javax.inject.Inject

class GetSalesSummaryUseCase @Inject constructor(
    private val salesSummaryRepository: SalesSummaryRepository
) : SuspensionUseCase<SummaryBody, SummaryData>(){

    /**
     * The repository's DataResult is returned as is, with no wrapping or catching in this method.
     */
    override suspend fun build(param: SummaryBody): DataResult<SummaryData> {
        return salesSummaryRepository.getSalesSummary(param)
    }
}
