package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.util.ReportString

/**
 * Card click for the GrandTotal/Orders items in the report grid view: routes to the matching
 * handler based on the item's title.
 */
internal class GrandTotalOrderClick(
    private val item: ReportContent,
    private val onGrandTotalClick: () -> Unit,
    private val onOrderClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // item must be a ReportContent.Item, or the cast throws. Titles other than GrandTotal and
        // Orders call neither handler.
        if ((item as ReportContent.Item).title == ReportString.GrandTotal) {
            onGrandTotalClick()
        } else if (item.title == ReportString.Orders) {
            onOrderClick()
        }
    }
}
