/*
 * Maps each report label to an Android string resource id, so display code can hold an enum
 * constant and resolve the localized text only when it shows it. Most entries come in pairs, a
 * title followed by its Description explanation; ManualCollect is the only entry without a
 * partner.
 */
package com.zenmetec.console.report.presentation.util

import com.zenmetec.console.weblate.R

/**
 * resId is a generated R.string id that can change between builds, so store the enum name rather
 * than the integer.
 */
enum class ReportString(val resId: Int) {

    TotalSales(R.string.total_sales),
    TotalSalesDescription(R.string.sales_info_description),

    GrandTotal(R.string.grand_total),
    GrandTotalDescription(R.string.grand_total_info_description),

    Orders(R.string.orders),
    OrdersDescription(R.string.orders_info_description),

    AverageBill(R.string.average_bill_value),
    AverageBillDescription(R.string.average_bill_info_description),

    Discount(R.string.discount),
    DiscountDescription(R.string.discount_info_description),

    ChargeFee(R.string.charge_and_fees),
    ChargeFeeDescription(R.string.charge_fee_info_description),

    InclusiveTax(R.string.inclusive_tax),
    InclusiveTaxDescription(R.string.inclusive_tax_info_description),

    ExclusiveTax(R.string.exclusive_tax),
    ExclusiveTaxDescription(R.string.exclusive_tax_info_description),

    /**
     * Has no Description entry, so code that looks up a title's partner by name must handle its
     * absence.
     */
    ManualCollect(R.string.manual_collection),

    // Payment type summary Template
    PaymentSummary(R.string.payment_summary),
    PaymentSummaryDescription(R.string.total_orders_summary_based_on_payment_media),

    // Order Type summary Template
    OrderTypeSummary(R.string.order_type_summary),
    OrderTypeSummaryDescription(R.string.total_orders_summary_based_on_order_type),

    // Order source summary Template
    OrderSourceSummary(R.string.order_source_summary),
    OrderSourceSummaryDescription(R.string.order_source_summary_description),

}
