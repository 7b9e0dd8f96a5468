/*
 * Bundles an order's number, id and status as non-null strings.
 */
package com.zenmetec.console.order.presentation.viewobject

data class PrintOrderData(
    val orderNumber: String,
    val orderId: String,
    val orderStatus: String
)
