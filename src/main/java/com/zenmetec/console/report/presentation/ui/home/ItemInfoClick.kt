package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent

/**
 * Info click that forwards the item's title/description to [onInfoClick]. One instance is
 * produced per item in the report grid view.
 */
internal class ItemInfoClick(
    private val onInfoClick: (InfoData) -> Unit,
    private val item: ReportContent
) : () -> Unit {
    override fun invoke() {
        // item must be a ReportContent.Item, or the cast throws. After that, the smart cast lets
        // description be read without casting again.
        onInfoClick(
            InfoData(title = (item as ReportContent.Item).title.resId, description = item.description.resId)
        )
    }
}
