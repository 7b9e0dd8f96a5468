package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent

/**
 * Per-grid-item click for an order-type cell, forwarding the cell to [onOrderTypeClick].
 */
internal class OrderTypeClick(
    private val onOrderTypeClick: (ReportContent.OrderTypeItem) -> Unit,
    private val item: ReportContent
) : () -> Unit {
    override fun invoke() {
        // The cast runs at click time; an item that is not an OrderTypeItem throws
        // ClassCastException.
        onOrderTypeClick(item as ReportContent.OrderTypeItem)
    }
}
