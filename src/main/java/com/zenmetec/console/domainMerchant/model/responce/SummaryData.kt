/*
 * Bundles five nullable SalesSummary values of identical shape, and any of them may be missing.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class SummaryData(
    val orderTypeSalesSummaries: SalesSummary?,
    val paymentTypeSalesSummaries: SalesSummary?,
    val salesSummary: SalesSummary?,
    val sourceSalesSummaries: SalesSummary?,
    val statusSalesSummaries: SalesSummary?
)
