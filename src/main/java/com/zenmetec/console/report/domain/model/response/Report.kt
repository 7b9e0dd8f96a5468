package com.zenmetec.console.report.domain.model.response

/*==========================================================
 |  KOTLIN UTILITY CLASS: Report
 |
 |  Description:
 |   Represents a single item in a report breakdown, such as a source,
 |   order type, or payment method. Contains the name, sales data,
 |   and optional metadata like item count.
 *=========================================================*/
data class Report(

    //==========================================================
    // PROPERTIES: Name and sales data
    //==========================================================
    var name: String?,
    var payload: String?,
    val total: Double?,

    //==========================================================
    // EXTRA: Optional item count, advance order flag, and grouping type
    //==========================================================
    val count: Int? = null,
    val advanceOrder: Boolean? = false,
    val groupingType: String? = null
)
