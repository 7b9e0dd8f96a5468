package com.zenmetec.console.report.domain.model

/**
 * Holds one payment method's offline totals: amount, order count and order amount.
 */
data class OfflineSummary(
    val paymentName: String,
    val paymentDisplayName: String,
    val amount: Double,
    val totalOrders: Int,
    val orderAmount: Double
)
