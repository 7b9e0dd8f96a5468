/*
 * Fetches a sales report Order for a SalesReport request by delegating to SalesReportRepository
 * and returning its DataResult unchanged.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.responce.Order
import com.zenmetec.console.domainMerchant.repository.SalesReportRepository
import javax.inject.Inject

class GetSalesReportUseCase @Inject constructor(
    private val salesReportRepository: SalesReportRepository
) : SuspensionUseCase<SalesReport, Order>(){

    /**
     * Adds no validation or mapping; it takes the same SalesReport request type that the PDF
     * download and delivery-later use cases take.
     */
    override suspend fun build(param: SalesReport): DataResult<Order> {
        return salesReportRepository.getSalesReport(param)
    }
}
