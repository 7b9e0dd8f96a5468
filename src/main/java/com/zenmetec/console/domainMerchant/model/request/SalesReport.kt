/*
 * Holds a sales report request's filters, paging values and merchant key. The JsonClass annotation
 * has Moshi serialize it with a dedicated adapter.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesReport(
    val categories: List<Any>,
    val csoOrders: Int,
    val limit: Int,
    var merchantKey: String,
    var orderStatus: String,
    var orderTypes: List<OrderType>,
    val page: Int,
    var payments: List<Payment>,
    var orderSource: List<String>?,
    var appType: List<OrderType>?,
    val searchQuery: String,
    val terminals: List<Any>,
    var transactionPeriod: String
)
