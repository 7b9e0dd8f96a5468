/*
 * Maps the whole sales summary DTO into SummaryData, converting each of its five sections with
 * toSalesSummary.
 */
package com.zenmetec.console.dataMerchant.mapper

import com.squareup.moshi.FromJson
import com.zenmetec.console.dataMerchant.dto.responce.AllSummaryDto
import com.zenmetec.console.dataMerchant.dto.responce.toSalesSummary
import com.zenmetec.console.domainMerchant.model.responce.SummaryData

object SalesSummaryMapper {
    @FromJson
    fun mapAllSummaries(data: AllSummaryDto?): SummaryData {
        return SummaryData(
            orderTypeSalesSummaries = data?.summary?.orderTypeSalesSummary?.toSalesSummary(),
            paymentTypeSalesSummaries = data?.summary?.paymentTypeSalesSummary?.toSalesSummary(),
            salesSummary = data?.summary?.salesSummary?.toSalesSummary(),
            sourceSalesSummaries = data?.summary?.sourceSalesSummary?.toSalesSummary(),
            statusSalesSummaries = data?.summary?.statusSalesSummary?.toSalesSummary()
        )
    }
}
