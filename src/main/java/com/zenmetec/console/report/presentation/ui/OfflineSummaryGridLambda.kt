/*
 * Builds one OfflineSummaryItem grid cell for each entry in the current summary list. Clicking any
 * cell navigates to the offline conflicts screen for the fragment's session.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.zenmetec.console.report.domain.model.OfflineSummary

internal class OfflineSummaryGridLambda(
    private val itemsState: State<List<OfflineSummary>>,
    private val fragment: OfflineSummaryFragment
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        val items = itemsState.value
        // A null content type for every index puts all cells in one reuse pool. An empty list
        // produces no cells.
        lazyGridScope.items(
            count = items.size,
            contentType = OfflineSummaryItemsDefault4@{ index -> return@OfflineSummaryItemsDefault4 null }
        ) OfflineSummaryItemsDefault5@{ index ->
            OfflineSummaryItem(
                offlineSummary = items[index],
                onClick = OfflineSummaryItemDefault@{
                    // Every cell passes the same fragment session, not anything taken from its own
                    // OfflineSummary.
                    val action = OfflineSummaryFragmentDirections
                        .actionOfflineSummaryToOfflineConflicts(fragment.session)
                    fragment.navigate(action)
                }
            )
        }
    }
}
