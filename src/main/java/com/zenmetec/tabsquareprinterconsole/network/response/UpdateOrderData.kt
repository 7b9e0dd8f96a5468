/*
 * Bundles an order id, integer status, order number and merchant key, each with a default value.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

data class UpdateOrderData(
    val orderId: String = "",
    val status: Int = 0,
    val orderNo: String? = "",
    val merchantKey: String? = ""
)
