/*
 * Carries a sales report query for a Moshi-generated adapter; only orderSource and appType are
 * nullable, none has a default, and the var fields can be reassigned after construction.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesReportBody(
    val categories: List<Any>,
    val csoOrders: Int,
    val limit: Int,
    var merchantKey: String,
    var reportOrderStatus: List<String>,
    var orderTypes: List<OrderTypeRequest>,
    val page: Int,
    var payments: List<Payment>,
    var orderSource: List<String>?,
    var appType: List<OrderTypeRequest>?,
    val searchQuery: String,
    val terminals: List<Any>,
    var transactionPeriod: String,
)
