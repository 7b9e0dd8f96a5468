/*
 * Adapts a per-item key function to the grid's index-based key lambda. The list must cover every
 * grid index, or the lookup throws.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import com.zenmetec.console.qr.domain.model.QrTableData

internal class TableListGridItemKey(
    private val key: (QrTableData) -> Any?,
    private val items: List<QrTableData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
