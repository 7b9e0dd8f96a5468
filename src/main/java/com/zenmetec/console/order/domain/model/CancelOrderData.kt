/*
 * Carries an order's id, number and amount for a cancellation.
 */
package com.zenmetec.console.order.domain.model

data class CancelOrderData(val orderId: String, val orderNo: String,val amount: Double)
