/*
 * Defines the closed set of row kinds a report screen can show. These are labelled figures, a
 * grand total, breakdowns by payment method, order type and order source with order counts,
 * section titles, a time-range filter button and a download button.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.presentation.util.ReportString

/**
 * Being sealed, a when over ReportContent can be exhaustive, so adding a subclass makes every such
 * when handle it.
 */
sealed class ReportContent {
    data class Item(
        val title: ReportString,
        val value: Double,
        val hasDetail: Boolean,
        val isCurrency: Boolean,
        val description: ReportString,
    ) : ReportContent()

    data class GrandItem(
        val value: Double,
    ) : ReportContent()

    /**
     * hasDetail defaults to false, so callers may leave it out for rows without a drill-down.
     */
    data class PaymentMethodItem(
        val method: PaymentMethod,
        val originalRawString: String,
        val value: Double,
        val count: Int,
        val hasDetail: Boolean = false,
    ) : ReportContent()

    data class OrderTypeItem(
        val type: OrderType,
        val value: Double,
        val count: Int,
    ) : ReportContent()

    data class OrderSourceItem(
        val source: OrderSource,
        val value: Double,
        val count: Int,
        val groupingType: String,
    ) : ReportContent()

    data class Title(
        val value: ReportString,
        val description: ReportString,
        ) : ReportContent()

    data class FilterButton(val timeRange: TimeRange) : ReportContent()

    object DownloadButton : ReportContent()
}
