/*
 * Tells the view model to start searching on the current pager page, then flips the shared search
 * flag.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

internal class StartSearchMode(
    private val fragment: TableListFragment,
    private val pagerState: PagerState,
    private val isSearchEnable: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startSearchMode(pagerState.currentPage)
        // The flag is toggled, so a second call turns it off again.
        isSearchEnable.value = !isSearchEnable.value
    }
}
