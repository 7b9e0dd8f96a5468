/*
 * Maps a SummaryDto to the domain SalesSummary by copying each of its twelve fields under the same
 * name, with no conversion, defaults or null handling of its own.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.zenmetec.console.domainMerchant.model.responce.SalesSummary

fun SummaryDto.toSalesSummary(): SalesSummary {
    return SalesSummary(
        averageOrderAmount = averageOrderAmount,
        orderAmount = orderAmount,
        totalAmount = totalAmount,
        totalCashbackRedeem = totalCashbackRedeem,
        totalCharge = totalCharge,
        totalDiscount = totalDiscount,
        totalOrder = totalOrder,
        totalRefund = totalRefund,
        totalRounding = totalRounding,
        totalTax = totalTax,
        totalTaxExclusive = totalTaxExclusive,
        totalTaxInclusive = totalTaxInclusive,
    )
}
