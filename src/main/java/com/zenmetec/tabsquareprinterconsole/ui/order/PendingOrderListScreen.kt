/*
 * Shows the live pending-order list by feeding a PendingOrderViewModel's order LiveData and
 * snackbar flags into the stateless Screen composable. The incoming orders are narrowed by order
 * status, then by payment type, then by a substring match of searchQuery on the order id, and only
 * then rendered. A pull or swipe refresh does not reload directly: it asks the view model for a
 * confirmation warning snackbar, and only tapping that snackbar's action restarts listening and
 * reports the current order ids through onForceRefresh. Paying or tapping a card opens bottom
 * sheets through FragmentManager extensions, handing them callbacks that share the view model,
 * coroutine scope, snackbar host and isOrderMoveState.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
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
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.transaction.Payment
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject.LiveTransactionViewObject
import com.zenmetec.console.weblate.R
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getFilterPayment
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getFilterStatus
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.MainConfig
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentTypeBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the effects and state for the list, while Screen only draws. searchQuery is matched
 * case-sensitively as a substring, so an empty query keeps every order. negativeSnackbarText is
 * the text used whenever the view model raises the negative snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PendingOrderListScreen(
    fragmentManager: FragmentManager,
    config: MainConfig,
    orderFilter: OrderFilter,
    orderAction: OrderAction,
    searchQuery: String,
    negativeSnackbarText: String = "Error",
    onForceRefresh: (List<String>) -> Unit,
    onManualRefresh: () -> Unit,
    onNegativeSnackbarShown: () -> Unit = {},
    onAckQSR: () -> Unit,
    viewModel: PendingOrderViewModel = viewModel(),
) {
    // Null until the LiveData first emits; every later use falls back to an empty list.
    val orders by viewModel.filteredLiveOrders.observeAsState()
    val shouldShowWarningSnackbar by viewModel.showWarningSnackbar.collectAsState()
    val shouldShowNegativeSnackbar by viewModel.showNegativeSnackbar.collectAsState()
    val warningSnackbarText by viewModel.warningSnackbarText.collectAsState()
    val warningSnackbarActionText by viewModel.warningSnackbarActionText.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The MutableState object itself is passed to the cash-paid callbacks so they can set it,
    // while isOrderMove reads it through the delegate for Screen.
    val isOrderMoveState = remember { mutableStateOf(false) }
    var isOrderMove by isOrderMoveState
    val state = rememberLazyListState()
    val coroutine = rememberCoroutineScope()
    //region string resources
    val stringRefreshConfirm = stringResource(id = R.string.refresh_confirm_message)
    val stringRefreshAction = stringResource(id = R.string.refresh_action_yes)
    val stringFilterApplied = stringResource(id = R.string.live_filter_applied)
    //endregion
    //region pullRefresh
    var refreshing by remember { mutableStateOf(false) }
    // A pull gesture only asks for the confirmation snackbar, and refreshing is cleared again
    // straight after that call.
    fun refresh() = coroutine.launch {
        refreshing = true
        viewModel.showWarningSnackbar(stringRefreshConfirm, stringRefreshAction)
        refreshing = false
    }
    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh, 120.dp)
    //endregion
    //region handle event
    LaunchedEffect(Unit) { viewModel.updateDisplayTime() }
    // The null key never changes, so the effect runs once while the screen is in composition, and
    // the result of PendingOrderListScreenDisposable supplies its dispose step.
    DisposableEffect(null) {
        PendingOrderListScreenDisposable(viewModel)
    }
    // region launcher handler
    LaunchedEffect(orderAction) {
        if (orderAction is OrderAction.AfterQSROrder) {
            fragmentManager.openPaymentCollectionSheet(config, orderAction.orderId, AfterQSROrderCashPaidCallback(viewModel, coroutine, snackbarHostState, isOrderMoveState))
            onAckQSR()
        }
    }
    //endregion
    LaunchedEffect(Unit) {
        // Starts listening once on first composition; the manual refresh and a confirmed force
        // refresh call listenOrder again.
        viewModel.listenOrder()
    }
    // Keyed on the filter, so the notice is shown once per new filter value and only when that
    // filter is applied.
    LaunchedEffect(orderFilter) {
        if (orderFilter.isApplied) {
            snackbarHostState.showSnackbar(stringFilterApplied, duration = SnackbarDuration.Long)
        }
    }
    // The key is the OR of both flags, so the effect restarts only when that combined value flips.
    // For example, if the negative flag turns on while the warning is still shown, the key stays
    // true and nothing restarts. When both flags are true, the warning branch wins.
    LaunchedEffect(shouldShowWarningSnackbar || shouldShowNegativeSnackbar) {
        when {
            !shouldShowWarningSnackbar && !shouldShowNegativeSnackbar -> Unit
            !shouldShowWarningSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // onNegativeSnackbarShown runs only after it has left the screen.
                snackbarHostState.showSnackbar(negativeSnackbarText, duration = SnackbarDuration.Long)
                onNegativeSnackbarShown()
            }
            else -> {
                // True only when the user tapped the action button, not when the snackbar timed
                // out or was swiped away.
                val result =
                    snackbarHostState.showSnackbar(
                        warningSnackbarText,
                        warningSnackbarActionText,
                        duration = SnackbarDuration.Long,
                    ) == SnackbarResult.ActionPerformed
                // The text check keeps any other warning that has an action from triggering a
                // reload. The ids sent come from the unfiltered orders, not from the status,
                // payment and search-filtered list.
                if (result && warningSnackbarText == stringRefreshConfirm) {
                    viewModel.listenOrder()
                    onForceRefresh(orders?.map { it.data.orderId }.orEmpty())
                }
                // Acknowledged whatever the user chose, so the warning flag can be cleared for the
                // next request.
                viewModel.ackWarningSnackbar()
            }
        }
    }
    //endregion
    Screen(
        snackbarHostState = snackbarHostState,
        pullRefreshState = pullRefreshState,
        listState = state,
        config = config.order,
        filter = orderFilter,
        // region filter
        list =
            orders
                ?.filterLiveByOrderStatus(config.order)
                ?.filterLiveByPaymentTypes(config.order)
                ?.filter {
                    // Filtering runs in this order: status, then payment type, then search. The
                    // first two read it.data, while the search reads it.transaction.
                    it.transaction.orderId.contains(searchQuery)
                }.orEmpty(),
        // endregion
        shouldShowWarningSnackbar = shouldShowWarningSnackbar,
        shouldShowNegativeSnackbar = shouldShowNegativeSnackbar,
        isOrderMoved = isOrderMove,
        isRefreshing = refreshing,
        onManualRefresh = {
            viewModel.listenOrder()
            onManualRefresh()
        },
        onSwipeRefresh = { viewModel.showWarningSnackbar(stringRefreshConfirm, stringRefreshAction) },
        onPay = { orderId ->
            fragmentManager.openPaymentCollectionSheet(config, orderId, PayCashPaidCallback(viewModel, coroutine, snackbarHostState, isOrderMoveState))
        },
        onClickCard = { orderId ->
            fragmentManager.openOrderDetailSheet(orderId, false, OrderDetailCashPaidCallback(viewModel, coroutine, snackbarHostState, isOrderMoveState))
        },
    )
}

/**
 * Picks the empty-state screen or the order list and wires the snackbar host into a transparent
 * Scaffold. The refresh callbacks and the pull state are passed through unchanged.
 */
@Composable
private fun Screen(
    snackbarHostState: SnackbarHostState,
    pullRefreshState: PullRefreshState,
    listState: LazyListState,
    config: OrderConfig?,
    filter: OrderFilter,
    list: List<LiveTransactionViewObject>,
    shouldShowWarningSnackbar: Boolean,
    shouldShowNegativeSnackbar: Boolean,
    isOrderMoved: Boolean,
    isRefreshing: Boolean,
    onManualRefresh: () -> Unit,
    onSwipeRefresh: () -> Unit,
    onPay: (String) -> Unit,
    onClickCard: (String) -> Unit,
) {
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                // ScreenSnackbarContent returns a function, which is then called with the current
                // SnackbarData.
                ScreenSnackbarContent(
                    shouldShowWarningSnackbar = shouldShowWarningSnackbar,
                    shouldShowNegativeSnackbar = shouldShowNegativeSnackbar,
                    orderFilter = filter,
                )(it)
            }
        },
        containerColor = Color.Transparent,
        content = { padding ->
            when {
                // A missing config shows the same empty state as an empty list, so in the list
                // branch config is smart-cast to non-null.
                config == null -> {
                    NewNoOrdersComingScreen(
                        onRefreshOrders = onManualRefresh,
                        onPullToRefreshOrders = onSwipeRefresh,
                    )
                }
                list.isEmpty() -> {
                    NewNoOrdersComingScreen(
                        onRefreshOrders = onManualRefresh,
                        onPullToRefreshOrders = onSwipeRefresh,
                    )
                }
                else -> {
                    // pullRefresh is attached only here; the empty-state screen receives its own
                    // pull callback instead.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(bottom = padding.calculateBottomPadding())
                                .pullRefresh(pullRefreshState),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        LazyColumn(state = listState) {
                            items(list) { liveTransactionViewObject ->
                                val order = liveTransactionViewObject.transaction
                                Column(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                ) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    NewOrderTimelineCard(
                                        modifier = Modifier.fillMaxWidth(),
                                        order = order,
                                        orderConfig = config,
                                        type = NewOrderTimeline.Live,
                                        onPay = onPay,
                                        onClickCard = onClickCard,
                                    )
                                }
                            }
                            // Adds 72dp of blank space after the last card.
                            item { Spacer(modifier = Modifier.height(72.dp)) }
                        } // region -- pull refresh widget --
                        // Declared after the LazyColumn in the Box, so it is drawn above the list
                        // at the top centre.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter),
                            backgroundColor = Color.White,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Adapts the sheet's callback, which receives (trans, isCashPaid), into this function's
 * (isCashPaid, trans) order. Print clicks and a missing transaction are ignored. isRedirectPay
 * travels as a fragment argument, and the sheet is shown with the tag "Order-detail".
 */
private fun FragmentManager.openOrderDetailSheet(
    orderId: String,
    isRedirectPay: Boolean,
    onCashPaidSuccess: (isCashPaid: Boolean, trans: Transaction) -> Unit,
) {
    NewOrderDetailBottomSheet(
        orderId = orderId,
        onPrintClicked = { _, _, _, _ -> },
        onTransactionNotFound = {},
        onCashPaidSuccess = { trans, isCashPaid -> onCashPaidSuccess(isCashPaid, trans) },
    ).apply {
        arguments =
            Bundle().apply {
                putBoolean("IS_REDIRECT_PAY", isRedirectPay)
            }
    }.also { sheet -> sheet.show(this, "Order-detail") }
}

/**
 * Keeps each item for which getFilterStatus returns true for the Live timeline; a null config is
 * passed on to it as is.
 */
private fun List<LiveTransactionViewObject>.filterLiveByOrderStatus(
    orderConfig: OrderConfig?,
): List<LiveTransactionViewObject> {
    return filter {
        it.data.getFilterStatus(
            orderConfig= orderConfig,
            orderTimeline = NewOrderTimeline.Live,
        )
    }
}

private fun List<LiveTransactionViewObject>.filterLiveByPaymentTypes(
    orderConfig: OrderConfig?,
): List<LiveTransactionViewObject> {
    // Keeps each item for which getFilterPayment accepts it under the given config, which may be
    // null.
    return filter { it.data.getFilterPayment(orderConfig = orderConfig) }
}

/**
 * Opens the cash-payment sheet for one order in hold-pay mode and passes the paid transaction back
 * through onCashPaidSuccess.
 */
private fun FragmentManager.openPaymentCollectionSheet(
    config: MainConfig,
    orderId: String,
    onCashPaidSuccess: (isCashPaid: Boolean, trans: Transaction) -> Unit,
) {
    val application = config.app

    // True only when the app's receipt type code equals 6; a null app or receipt type gives false.
    val isKitchenMode = application?.receiptType?.code == 6
    NewCashPaymentTypeBottomSheet(
        isLabelPrinting = isKitchenMode,
        onHoldPayCashPaidSuccess = { isCash, cashCurrency, trans ->
            val payType = cashCurrency.ifEmpty { trans.payment.type }
            val isCashPaid = trans.payment.isCashPaid
            val isOffline = trans.payment.isOffline
            onCashPaidSuccess(
                isCash,
                trans.copy(
                    payment =
                        Payment(
                            type = payType,
                            isCashPaid = isCashPaid,
                            isOffline = isOffline,
                        ),
                ),
            )
        },
    ).apply {
        arguments =
            Bundle().apply {
                // The sheet reads the order id, the restaurant currency (an empty string when
                // config.order or its currency is null) and a hold-pay flag that is always true
                // here.
                putString("extra.order.id", orderId)
                putString("restaurantCurrency", config.order?.currency.orEmpty())
                putBoolean("extra.from.hold.pay", true)
            }
    }.also { dialog -> dialog.show(this, "CashPaymentBottomSheet") }
}
