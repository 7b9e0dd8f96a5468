/*
 * Holds four lists of selected filter strings; only the order-type list can be reassigned.
 */
package com.zenmetec.console.domainMerchant.model.request

data class FilterPreviousState(
    var filterOrderType: List<String>,
    val filterOrderStatus: List<String>,
    val filterPayment: List<String>,
    val filterOrderSourceApp: List<String>
)
