/*
 * Copies the twelve sales totals from a SummaryDto into a SalesSummary field for field; named
 * arguments keep each value paired with its same-named parameter even if the constructor order
 * changes.
 */
package com.zenmetec.console.report.data.dto.responce

import com.zenmetec.console.report.domain.model.response.SalesSummary

fun SummaryDto.toSalesSummary(): SalesSummary{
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
        totalTaxInclusive = totalTaxInclusive
    )
}
