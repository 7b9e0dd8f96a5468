package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent

/**
 * Per-grid-item click for an order-source cell, forwarding the cell to [onOrderSourceClick].
 */
internal class OrderSourceClick(
    private val onOrderSourceClick: (ReportContent.OrderSourceItem) -> Unit,
    private val item: ReportContent
) : () -> Unit {
    override fun invoke() {
        // The cast runs at click time; an item that is not an OrderSourceItem throws
        // ClassCastException.
        onOrderSourceClick(item as ReportContent.OrderSourceItem)
    }
}
