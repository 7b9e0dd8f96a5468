/*
 * Renders the orders held in the view model's futureOrders as a scrollable list, keeping only
 * those whose order id contains the search query. NewFutureOrderListScreen starts the view model's
 * listeners when it enters composition and stops them when it leaves. It collects the orders, the
 * loading state and the updating state, then passes them to Screen. Screen picks a skeleton, an
 * empty-state or a list layout, and sends print and status-change actions back to the view model
 * through callbacks. getTimeForFutureOrders formats a timestamp as today, tomorrow or a day and
 * month, followed by a 12-hour time.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenmetec.android.ui.refresh.PullRefreshIndicator
import com.zenmetec.android.ui.refresh.PullRefreshState
import com.zenmetec.android.ui.refresh.pullRefresh
import com.zenmetec.android.ui.refresh.rememberPullRefreshState
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.presentation.page.ui.LoadingScreen
import com.zenmetec.console.order.presentation.page.ui.getMonth
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.console.weblate.R
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getCashOrderVisibility
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun NewFutureOrderListScreen(fragmentManager: FragmentManager, orderConfig: OrderConfig, searchQuery: String, viewModel: NewFutureOrderViewModel = viewModel()) {
    val coroutineScope = rememberCoroutineScope()
    // Drives both the pull indicator and the refreshing flag passed to Screen; refreshFutureOrders
    // is the only code that changes it.
    val isRefreshState = remember { mutableStateOf(false) }
    // The list must be dragged 120.dp before onRefresh fires.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshState.value,
        onRefresh = { refreshFutureOrders(coroutineScope, isRefreshState, viewModel) },
        refreshThreshold = 120.dp
    )
    // Uses a constant key, so onDispose runs once, when the screen leaves composition, and never
    // on recomposition.
    DisposableEffect(null) {
        onDispose {
            viewModel.stopListeningFutureOder()
        }
    }

    // Runs once on first composition. Recomposition does not start the listeners again; only the
    // pull-refresh and empty-state refresh paths call listenFutureOrders again.
    LaunchedEffect(Unit) {
        viewModel.listenLiveOrders()
        viewModel.listenFutureOrders()
    }

    // Stays null until the LiveData first emits; the elvis below turns that into an empty list,
    // which Screen shows as loading or empty.
    val futureOrders = viewModel.futureOrders.observeAsState()
    val isLoading = viewModel.isLoading().collectAsState()
    val isUpdating = viewModel.isUpdateOnGoing().collectAsState()

    Screen(
        fragmentManager = fragmentManager,
        config = orderConfig,
        futureOrders = futureOrders.value?.filter {
            // A case-sensitive substring match on the order id, recomputed on every recomposition
            // rather than in the view model.
            it.transaction.orderId.contains(searchQuery)
        } ?: emptyList(),
        isLoading = isLoading.value,
        isUpdatingOrder = isUpdating.value,
        pullRefreshState = pullRefreshState,
        isRefreshing = isRefreshState.value,
        onPrintClicked = viewModel::onPrintClicked,
        onUpdateOrder = {
            viewModel.updateOrder(
                it.orderId,
                it.status.code,
                it.orderNo
            )
        },
        onRefresh = viewModel::listenFutureOrders
    )

}

/**
 * Runs in the composition's coroutine scope, so it is cancelled if the screen leaves composition.
 * It sets the refreshing flag around a single listenFutureOrders call.
 */
private fun refreshFutureOrders(
    coroutineScope: CoroutineScope,
    isRefreshing: MutableState<Boolean>,
    viewModel: NewFutureOrderViewModel
) = coroutineScope.launch {
    isRefreshing.value = true
    viewModel.listenFutureOrders()
    isRefreshing.value = false
}

@Composable
private fun Screen(
    fragmentManager: FragmentManager,
    config: OrderConfig,
    futureOrders: List<TransactionViewObject.NonLiveTransactionViewObject>,
    isLoading: Boolean,
    isUpdatingOrder: Boolean,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    onPrintClicked: (transaction: Transaction, printUUID: Int, paymentCode: String, refundAmount: Double) -> Unit,
    onUpdateOrder: (OrderAction.UpdateOrderState) -> Unit,
    onRefresh: () -> Unit
) {
    // Picks one of three layouts. Empty and loading shows skeleton rows. Empty and not loading
    // shows the no-orders screen, whose refresh calls listenFutureOrders without the pull
    // indicator. Otherwise it shows the list, and pull-to-refresh is attached only in this branch.
    if (futureOrders.isEmpty()) {
        if (isLoading) {
            Column {
                // Always draws exactly ten placeholder rows, however many orders are still to
                // arrive.
                for (index in 0 until 10) {
                    LoadingScreen()
                }
            }
        } else {
            NewNoOrdersComingScreen(
                onRefreshOrders = onRefresh
            )
        }
    } else {
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Items carry no keys, so rows are tracked by position; when the search filter
                // changes, the rows shift.
                items(futureOrders.size) { position ->
                    val order = futureOrders[position]
                    // The result is passed as the card's isCashOrder flag and depends on both the
                    // transaction and the config.
                    val isCashHidden = getCashOrderVisibility(order.transaction, config)
                    Column {
                        // Selection, highlight, hold-order and item-selected states are all fixed
                        // off here; only the KDS mode comes from config.
                        NewOrderItemCard(
                            item = order.transaction,
                            timeline = NewOrderTimeline.Future,
                            currency = config.currency,
                            isCashOrder = isCashHidden,
                            isInSelectionMode = false,
                            isInHighlightMode = false,
                            isItemHighlighted = false,
                            isItemSelected = false,
                            isHoldOrderEnabled = false,
                            isKDSMode = config.isKDSMode,
                            onClickCard = {
                                openOrderDetailSheet(
                                    fragmentManager = fragmentManager,
                                    orderId = order.transaction.orderId,
                                    onPrintClicked = onPrintClicked,
                                    onRefundSuccess = {}
                                )
                            },
                            onUpdateStateClick = { newStatus ->
                                onUpdateOrder(
                                    OrderAction.UpdateOrderState(
                                        orderId = order.transaction.orderId,
                                        orderNo = order.transaction.orderNo,
                                        status = newStatus
                                    )
                                )
                            }
                        )
                        // Each card is followed by a divider, the last one included.
                        HorizontalDivider(color = colorNeutral20)
                    }
                }
            }
            // Drawn after the LazyColumn in the same Box, so it sits on top of the list at the top
            // centre.
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                Color.White
            )
            // Draws a centred spinner over the list while the view model reports an update in
            // progress.
            if (isUpdatingOrder) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorPrimary60
                )
            }
        }
    }
}

/**
 * Builds a new bottom sheet on every card click and shows it under the tag "Order-detail". Of its
 * callbacks, only onPrintClicked leads back to the view model; the refund callback comes from the
 * caller.
 */
private fun openOrderDetailSheet(
    fragmentManager: FragmentManager,
    orderId: String,
    onPrintClicked: (transaction: Transaction, printUUID: Int, paymentCode: String, refundAmount: Double) -> Unit,
    onRefundSuccess: () -> Unit
) {
    NewOrderDetailBottomSheet(
        orderId = orderId,
        onPrintClicked = onPrintClicked,
        onTransactionNotFound = {},
        onCashPaidSuccess = { _, _ -> },
        onRefundSuccess = onRefundSuccess
    ).show(fragmentManager, "Order-detail")
}

@Composable
fun getTimeForFutureOrders(timeMillis: Long): String {
    val date = Date(timeMillis)
    // Both formatters are built on each call with the device locale. "hh" is a 12-hour hour and
    // "aa" the AM/PM marker, so 14:05 becomes "02.05 PM" in an English locale.
    val sdfTime = SimpleDateFormat("hh.mm aa", Locale.getDefault())
    val sdfDate = SimpleDateFormat("dd", Locale.getDefault())

    val isToday = DateUtils.isToday(timeMillis)
    // Moves the timestamp back one day and asks whether that lands today. For example, tomorrow at
    // 09:00 minus 24 hours is today at 09:00, so the result is true.
    val isTomorrow = DateUtils.isToday(timeMillis - DateUtils.DAY_IN_MILLIS)

    // Today is checked before tomorrow. Any other date, past ones included, falls to the else
    // branch: the two-digit day, then date.getMonth(), then the time.
    return when {
        isToday -> "${stringResource(R.string.today)}, ${sdfTime.format(date)}"
        isTomorrow -> "${stringResource(R.string.tomorrow)}, ${sdfTime.format(date)}"
        else -> "${sdfDate.format(date)} ${date.getMonth()}, ${sdfTime.format(date)}"
    }
}
