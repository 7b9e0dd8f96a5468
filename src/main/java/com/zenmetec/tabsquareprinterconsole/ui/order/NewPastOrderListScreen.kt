/*
 * Shows a paged list of past orders with an empty state, loading placeholders and a filter
 * snackbar, and opens an order detail sheet when a row is tapped. NewPastOrderListScreen reads the
 * paged flow and loading flag from NewPastOrderViewModel, then passes everything to Screen, which
 * picks what to display. When a search or filter is active, the rows come from a list built by
 * filtering order status, then payment type, then order id, but only over pages already loaded.
 * Print requests from the detail sheet go back to the view model through onPrintClicked.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.presentation.page.ui.LoadingScreen
import com.zenmetec.console.order.presentation.page.ui.getCashOrderVisibility
import com.zenmetec.console.order.presentation.page.ui.getFilterPayment
import com.zenmetec.console.order.presentation.page.ui.getFilterStatus
import com.zenmetec.console.order.presentation.viewobject.OrderTimeline
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewPastOrderListScreen(
    fragmentManager: FragmentManager,
    orderConfig: OrderConfig? = null,
    orderFilter: OrderFilter,
    isSearching: Boolean = false,
    searchQuery: String = "",
    viewModel: NewPastOrderViewModel = viewModel()
) {
    // Collecting here ties the paging flow to this composition, and the same LazyPagingItems
    // instance serves both the unfiltered rows and the refresh callback.
    val getPastOrderViewObject = viewModel.getPagedPastOrder.collectAsLazyPagingItems()
    val isLoading = viewModel.isLoading.collectAsState()

    // Only pages already loaded into the snapshot are filtered, so matches in pages not yet
    // fetched do not appear until paging brings them in. With no search or filter the list stays
    // empty and Screen reads from the pager instead.
    val orderList = if (isSearching || orderFilter.isApplied) {
        val filteredOrderList = getPastOrderViewObject.itemSnapshotList.items.filterPastByOrderStatus(orderConfig)
        val filteredByPaymentTypesOrderList = filteredOrderList.filterPastByPaymentTypes(orderConfig)
        filteredByPaymentTypesOrderList.filterPastBySearchQuery(searchQuery = searchQuery)
    } else {
        listOf()
    }

    val snackbarHostState = remember { SnackbarHostState() }
    val oldAppliedFilter = viewModel.oldAppliedFilter.collectAsState()
    val stringFilterApplied = stringResource(com.zenmetec.console.weblate.R.string.past_filter_applied)

    // Keyed on orderFilter, so the effect restarts on each new filter value. showSnackbar suspends
    // until the snackbar is dismissed, so saveAppliedFilter runs after that; if the filter changes
    // again first, this run is cancelled and that value is never saved.
    LaunchedEffect(orderFilter) {
        // The snackbar appears only when the new filter is applied and differs from the last saved
        // one, so reapplying the same filter stays silent.
        if (orderFilter.isApplied && OrderFilter.run { orderFilter.isFilterDifference(oldAppliedFilter.value) }
        ) {
            snackbarHostState.showSnackbar(
                message = stringFilterApplied,
                duration = SnackbarDuration.Short
            )
        }

        // Runs even when the filter is not applied, so the saved value always tracks the latest
        // filter this effect completed on.
        viewModel.saveAppliedFilter(orderFilter)
    }

    Screen(
        snackbarHostState,
        orderConfig,
        orderFilter,
        getPastOrderViewObject,
        orderList,
        isLoading.value,
        isSearching,
        { getPastOrderViewObject.refresh() },
        { orderId ->
            openOrderDetailSheet(fragmentManager, orderId) { transaction, timelineOrdinal, paymentCode, amount ->
                viewModel.onPrintClicked(
                    transaction,
                    timelineOrdinal,
                    paymentCode,
                    amount
                )
            }
        }
    )
}

/**
 * Chooses the content in this order: no config gives the empty screen; loaded rows with an applied
 * filter and no matches give the empty screen; loaded rows give the list; no rows while loading
 * give placeholders; no rows otherwise give the empty screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Screen(
    snackbarHostState: SnackbarHostState,
    orderConfig: OrderConfig?,
    orderFilter: OrderFilter,
    getPastOrderViewObject: LazyPagingItems<TransactionViewObject.NonLiveTransactionViewObject>,
    orderList: List<TransactionViewObject.NonLiveTransactionViewObject>,
    isLoading: Boolean,
    isSearching: Boolean,
    onRefreshOrders: () -> Unit,
    onOrderClick: (String) -> Unit
) {
    Scaffold(
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData ->
                    if (orderFilter.isApplied) {
                        // Wrapped in the isApplied check, so a snackbar still queued after the
                        // filter is cleared renders as nothing.
                        Snackbar(containerColor = colorResource(R.color.colorSuccess60), contentColor = Color.White, snackbarData = snackbarData)
                    }
                }
            )
        },
        containerColor = Color.Transparent,
    ) {
        if (orderConfig == null) {
            NewNoOrdersComingScreen(onRefreshOrders = onRefreshOrders)
        } else {
            if (getPastOrderViewObject.itemCount > 0) {
                // Only an applied filter falls back to the empty screen on zero matches; a search
                // with no filter and no matches shows an empty LazyColumn instead.
                if ((orderFilter.isApplied) && orderList.isEmpty()) {
                    NewNoOrdersComingScreen(
                        onRefreshOrders = onRefreshOrders
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(it.calculateBottomPadding())
                    ) {
                        // Must match the condition used to build orderList, otherwise filtered
                        // rows would be ignored or an empty list would hide the paged rows.
                        if (isSearching || orderFilter.isApplied) {
                            items(orderList.size) { position ->
                                val orderItem = orderList[position]
                                PastOrderItemCard(
                                    orderItem,
                                    orderConfig = orderConfig,
                                    onOrderClick = onOrderClick
                                )
                            }
                        } else {
                            // Indexing LazyPagingItems can trigger loading of the next page; a
                            // null entry, such as a placeholder not yet loaded, draws no card for
                            // that position.
                            items(getPastOrderViewObject.itemCount) { position ->
                                getPastOrderViewObject[position]?.let { orderItem ->
                                    PastOrderItemCard(
                                        orderItem,
                                        orderConfig = orderConfig,
                                        onOrderClick = onOrderClick
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                if (isLoading) {
                    // Placeholder rows while the first page is loading
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Ten LoadingScreen rows stand in for content until the first page arrives
                        // or loading ends.
                        repeat(10) { LoadingScreen() }
                    }
                } else {
                    NewNoOrdersComingScreen(
                        onRefreshOrders = onRefreshOrders
                    )
                }

            }
        }
    }
}

/**
 * Shows one past order as a card with a divider below it, using the config for currency, cash
 * visibility and KDS mode. A tap reports the order id of the transaction.
 */
@Composable
fun PastOrderItemCard(
    orderItem: TransactionViewObject.NonLiveTransactionViewObject,
    orderConfig: OrderConfig,
    onOrderClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NewOrderItemCard(
            item = orderItem.transaction,
            timeline = NewOrderTimeline.Past,
            currency = orderConfig.currency,
            isCashOrder = getCashOrderVisibility(orderItem.transaction, orderConfig),
            false,
            false,
            false,
            false,
            false,
            orderConfig.isKDSMode,
            onClickCard = { onOrderClick.invoke(orderItem.transaction.orderId) }
        )
        HorizontalDivider(color = colorNeutral20)
    }
}

/**
 * Creates a new bottom sheet on each call and shows it with the "Order-detail" tag. Print clicks
 * pass through unchanged. A successful cash payment also triggers onPrintClicked with fixed
 * arguments, and a failed one does nothing.
 */
private fun openOrderDetailSheet(
    fragmentManager: FragmentManager,
    orderId: String,
    onPrintClicked: (Transaction, Int, String, Double) -> Unit
) {
    NewOrderDetailBottomSheet(
        orderId = orderId,
        onPrintClicked = onPrintClicked,
        onTransactionNotFound = {},
        onCashPaidSuccess = { transaction, isSuccess ->
            if (isSuccess) {
                onPrintClicked(transaction, 1, "", 0.0)
            }
        }
    ).show(
        fragmentManager,
        "Order-detail"
    )
}

/**
 * Keeps, in their original order, the items whose data passes getFilterStatus for the Past
 * timeline. The result is a new list and the receiver is not changed.
 */
private fun List<TransactionViewObject.NonLiveTransactionViewObject>.filterPastByOrderStatus(orderConfig: OrderConfig?): List<TransactionViewObject.NonLiveTransactionViewObject> {
    val orderList = mutableListOf<TransactionViewObject.NonLiveTransactionViewObject>()
    forEach {
        if (it.data.getFilterStatus(orderConfig, OrderTimeline.Past)) orderList.add(it)
    }
    return orderList
}

/**
 * Keeps the items whose data passes getFilterPayment with the same config. It runs after the
 * status filter, so only orders that pass both remain.
 */
private fun List<TransactionViewObject.NonLiveTransactionViewObject>.filterPastByPaymentTypes(orderConfig: OrderConfig?): List<TransactionViewObject.NonLiveTransactionViewObject> {
    val orderList = mutableListOf<TransactionViewObject.NonLiveTransactionViewObject>()
    forEach {
        if (it.data.getFilterPayment(orderConfig)) orderList.add(it)
    }
    return orderList
}

/**
 * Keeps items whose orderId contains the query as a case-sensitive substring; for example, query
 * "12" keeps orderId "A1234" but not "A2134".
 */
private fun List<TransactionViewObject.NonLiveTransactionViewObject>.filterPastBySearchQuery(searchQuery: String): List<TransactionViewObject.NonLiveTransactionViewObject> {
    val orderList = mutableListOf<TransactionViewObject.NonLiveTransactionViewObject>()
    forEach { item ->
        if (item.data.orderId.contains(searchQuery)) orderList.add(item)
    }
    return orderList
}
