package com.zenmetec.console.report.domain.model.response

/*==========================================================
 |  KOTLIN UTILITY CLASS: ReportSummary
 |
 |  Description:
 |   Represents summary of all report for dashboard
 |
 |  Methods:
 |   - `DEFAULT`: Provides a default instance with null values for sales data.
 *=========================================================*/
data class ReportSummary(

    //==========================================================
    // ATTRIBUTES: Report Summaries
    //==========================================================
    val sales : SalesSummary?,
    val orderType : List<Report>,
    val paymentType : List<Report>,
    val orderSource : List<Report>
) {
    /**
     * DEFAULT keeps sales null but gives each breakdown an empty list, so callers can iterate
     * order type, payment type and source lists directly and only need a null check for sales.
     * Being a data class, it compares equal to any summary holding the same values.
     */
    companion object {

        /*==========================================================
        FIELD: DEFAULT
        	Provides a default instance for [ReportSummary].
        ==========================================================*/
        val DEFAULT = ReportSummary(
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
