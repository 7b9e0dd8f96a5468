/*
 * Builds a request body of optional order query filters; every field is nullable with a default,
 * so an instance can be created with no arguments.
 */
package com.zenmetec.console.domainMerchant.model.request

data class OrderDetailBody(
    var merchantKey : String? = "",
    var transactionPeriod : String? = "",
    val statuses: List<Int>? = emptyList(),
    var appTypes: List<Int>? = emptyList(),
    var limit: Int? = null,
    var offset: Long? = null,
    var orderTypes: List<Int>? = emptyList(),
    var paymentTypes: List<String>? = emptyList(),
    var sourcePartners: List<String>? = emptyList(),
    var orderServeType: String? = null
)
