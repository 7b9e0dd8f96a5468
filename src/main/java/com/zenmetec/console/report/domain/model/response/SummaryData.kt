package com.zenmetec.console.report.domain.model.response

/*==========================================================
 |  KOTLIN UTILITY CLASS: SummaryData
 |
 |  Description:
 |    This would manage the report for summaries in the report
 |    which includes sales, status, payment types, order types,
 |    and order sources.
 *=========================================================*/
data class SummaryData(

    //=============================================================
    //  Attributes: This contain the summary for sales,status,etc
    //=============================================================
    val orderTypeSalesSummaries: SalesSummary?,
    val paymentTypeSalesSummaries: SalesSummary?,
    val salesSummary: SalesSummary?,
    val sourceSalesSummaries: SalesSummary?,
    val statusSalesSummaries: SalesSummary?,
)
