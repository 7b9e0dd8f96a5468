/*
 * Pairs an order id with whether its cash was paid.
 */
package com.zenmetec.console.order.domain.model

data class CashPaidData(val orderId: String, val isCashPaid: Boolean)
