/*
 * Draws one pager page of the table list: a pull-refresh indicator layered on top, then either a
 * paged post-pay grid or one of the in-memory table lists. The view model's post-pay and
 * pagination flags decide which path runs. The paged path passes the page index to the grid
 * without using it to pick data, while the list path picks its list by page. Currency and merchant
 * key are collected from the view model and handed to the grid callbacks as State, so they read
 * the latest values.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.zenmetec.android.ui.theme.colorPrimary60

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
internal class TableListPageContent(

    private val fragment: TableListFragment,
    private val pullRefreshState: PullRefreshState,
    private val isRefreshing: State<Boolean>

    ) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {

        // zIndex 2 keeps the indicator drawn above the grid emitted later under the same parent.
        Box(
            modifier = Modifier.fillMaxWidth()
                .zIndex(2f),
            contentAlignment = Alignment.Center
        ) {
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                contentColor = colorPrimary60
            )
        }

        // These are kept as State objects so the action callbacks below read current values when
        // clicked, rather than values captured at composition.
        val currencyState = fragment.viewModel.currency.collectAsState()
        val merchantKeyState = fragment.viewModel.merchantKey.collectAsState()
        val currency by currencyState
        val merchantKey by merchantKeyState
        val isPostPay by fragment.viewModel.isPostPay.collectAsState()
        val isPostpayPaginationEnabled by fragment.viewModel.isPostpayPaginationEnabled.collectAsState()
        if (isPostPay && isPostpayPaginationEnabled) {

            val pagedListPostpay =
                fragment.viewModel.getPagedListPostpay.collectAsLazyPagingItems()

            // Shows the empty view only when the refresh is not loading, so a first load that
            // still has zero items shows the grid instead of flashing the empty view.
            if (pagedListPostpay.itemCount == 0 && pagedListPostpay.loadState.refresh !is LoadState.Loading) {
                fragment.EmptyQrList()
            } else {
                fragment.QrTableGrid(
                    pagedListPostpay,
                    page,
                    currency,
                    OpenActiveQrListOnTableAction(fragment, currencyState, merchantKeyState),
                    OpenCreateQrBottomSheetAction(fragment, currencyState)
                )
            }
        } else {
            val tables by fragment.viewModel.tablesList.collectAsState()
            val vacantTables by fragment.viewModel.vacantTable.collectAsState()
            val allocatedTables by fragment.viewModel.allocatedTable.collectAsState()
            // Page 0 shows all tables, page 1 allocated tables, and any other index, such as 2,
            // vacant tables.
            val data = when (page) {
                0 -> {
                    tables
                }
                1 -> {
                    allocatedTables
                }
                else -> {
                    vacantTables
                }
            }

            if (data.isNotEmpty()) {
                fragment.GridWithTwoRows(
                    data, currency, isPostPay,
                    merchantKey,
                )
            } else {
                fragment.EmptyQrList()
            }
        }
    }
}
