/*
 * Carries one set of sales figures in which every field is nullable, so callers must handle absent
 * values. totalOrder alone is an Int count; the rest are Double amounts.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class SalesSummary(
    val averageOrderAmount: Double?,
    val orderAmount: Double?,
    val totalAmount: Double?,
    val totalCashbackRedeem: Double?,
    val totalCharge: Double?,
    val totalDiscount: Double?,
    val totalOrder: Int?,
    val totalRefund: Double?,
    val totalRounding: Double?,
    val totalTax: Double?,
    val totalTaxExclusive: Double?,
    val totalTaxInclusive: Double?
)
