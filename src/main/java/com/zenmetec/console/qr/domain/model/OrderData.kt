/*
 * Pairs an optional numeric code with the order list details it carries.
 */
package com.zenmetec.console.qr.domain.model

data class OrderData(
    val code: Int?,
    val data: OrderListDetails
)
