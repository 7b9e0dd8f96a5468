/*
 * Adapts a per-item span function to the grid's index-based span lambda, passing the span scope
 * through together with the item at that index.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zenmetec.console.qr.domain.model.QrTableData

internal class TableListGridItemSpan(
    private val span: (LazyGridItemSpanScope, QrTableData) -> GridItemSpan,
    private val items: List<QrTableData>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The parameter named span is the scope, while this.span is the stored function.
     */
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan =
        this.span(span, items[index])
}
