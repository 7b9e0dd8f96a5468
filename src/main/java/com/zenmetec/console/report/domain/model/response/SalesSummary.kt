package com.zenmetec.console.report.domain.model.response

/*==========================================================
 |  KOTLIN UTILITY CLASS: SalesSummary
 |
 |  Description:
 |   Represents the aggregated sales metrics for a report period.
 |   Includes order counts, amounts, charges, discounts, tax,
 |   and other monetary details.
 |
 |  Methods:
 |   - `DEFAULT`: Provides a default instance with null values for sales data.
 *=========================================================*/
data class SalesSummary(

    //==========================================================
    // ATTRIBUTES: Sales Summaries
    //==========================================================
    val averageOrderAmount: Double?,

    val orderAmount: Double?,

    val totalAmount: Double?,

    val totalCashbackRedeem: Double?,

    val totalCharge: Double?,

    val totalDiscount: Double?,

    val totalOrder: Int?,

    val totalRefund: Double?,

    val totalRounding: Double?,

    val totalTax: Double?,

    val totalTaxExclusive: Double?,

    val totalTaxInclusive: Double?
) {
    /**
     * DEFAULT passes one null for each of the twelve constructor parameters, so a metric reads as
     * absent rather than zero. For example, totalOrder is null, not 0. Adding a property without a
     * default value means adding another argument here.
     */
    companion object {
        /*==========================================================
        FIELD: DEFAULT
            Provides a default instance for [SalesSummary].
        ==========================================================*/
        val DEFAULT = SalesSummary(
            null, null, null, null, null,
            null, null, null, null, null,
            null, null
        )
    }
}
