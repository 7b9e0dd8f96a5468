package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent

/**
 * Grid item-span function for the report grid view: each cell takes the span computed by
 * [getItemSpan].
 */
internal object ItemSpanForContent : (LazyGridItemSpanScope, ReportContent) -> GridItemSpan {
    /**
     * The scope is ignored, so the span never depends on maxLineSpan or maxCurrentLineSpan, only
     * on the item.
     */
    override fun invoke(scope: LazyGridItemSpanScope, item: ReportContent): GridItemSpan = getItemSpan(item)
}
