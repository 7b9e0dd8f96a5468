/*
 * Builds the domain sales summary models from response DTOs. mapSalesSummary reads only the first
 * element of a summary list and copies its totals. mapAllSummaries is marked @FromJson, so when
 * this object is registered with Moshi it produces SummaryData from the decoded AllSummaryDto. It
 * hands each section to toSalesSummary.
 */
package com.zenmetec.console.report.data.mapper

import com.squareup.moshi.FromJson
import com.zenmetec.console.report.data.dto.responce.AllSummaryDto
import com.zenmetec.console.report.data.dto.responce.SummaryDto
import com.zenmetec.console.report.data.dto.responce.toSalesSummary
import com.zenmetec.console.report.domain.model.response.SalesSummary
import com.zenmetec.console.report.domain.model.response.SummaryData

object SalesSummaryMapper {
    /**
     * A null or empty list gives a SalesSummary with every field null. Elements after the first
     * are ignored, so a list of two summaries yields only the values of the first.
     */
    fun mapSalesSummary(data: List<SummaryDto>?): SalesSummary {

        return SalesSummary(
            averageOrderAmount = data?.firstOrNull()?.averageOrderAmount,
            orderAmount = data?.firstOrNull()?.orderAmount,
            totalAmount = data?.firstOrNull()?.totalAmount,
            totalCashbackRedeem = data?.firstOrNull()?.totalCashbackRedeem,
            totalCharge = data?.firstOrNull()?.totalCharge,
            totalDiscount = data?.firstOrNull()?.totalDiscount,
            totalOrder = data?.firstOrNull()?.totalOrder,
            totalRefund = data?.firstOrNull()?.totalRefund,
            totalRounding = data?.firstOrNull()?.totalRounding,
            totalTax = data?.firstOrNull()?.totalTax,
            totalTaxExclusive = data?.firstOrNull()?.totalTaxExclusive,
            totalTaxInclusive = data?.firstOrNull()?.totalTaxInclusive
        )
    }

    @FromJson
    fun mapAllSummaries(data: AllSummaryDto?): SummaryData {
            // A null at any step (data, summary or the section) makes that section null instead of
            // throwing.
            val orderTypeSales = data?.summary?.orderTypeSalesSummary?.toSalesSummary()
            val paymentTypeSales = data?.summary?.paymentTypeSalesSummary?.toSalesSummary()
            val salesSummary = data?.summary?.salesSummary?.toSalesSummary()
            // The source section goes to sourceSalesSummaries and the status section goes to
            // statusSalesSummaries. These local names do not describe what they hold.
            val brandProductSummary = data?.summary?.sourceSalesSummary?.toSalesSummary()
            val productCategorySummary = data?.summary?.statusSalesSummary?.toSalesSummary()
        return SummaryData(
            orderTypeSalesSummaries = orderTypeSales,
            paymentTypeSalesSummaries = paymentTypeSales,
            salesSummary = salesSummary,
            sourceSalesSummaries = brandProductSummary,
            statusSalesSummaries = productCategorySummary
        )
    }
}
