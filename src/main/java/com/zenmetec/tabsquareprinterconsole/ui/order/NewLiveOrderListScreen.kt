/*
 * Shows the live order list and connects its user actions to NewLiveOrderViewModel and to
 * fragment-based sheets and dialogs. NewLiveOrderListScreen collects view-model state from
 * LiveData and StateFlows. Its LaunchedEffects turn one-shot flags into snackbars and then call
 * the matching ack method on the model. It filters orders by status, payment type and search text
 * and hands everything to the private Screen composable. Screen draws the snackbar host, the
 * selection-mode print bar and the pull-to-refresh list, and sends each card's OrderAction back
 * through handleOrderAction. The helper functions at the bottom open the sheets, and the top-level
 * deliveryActionDialog field keeps at most one delivery action dialog open at a time.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.refresh.PullRefreshIndicator
import com.zenmetec.android.ui.refresh.pullRefresh
import com.zenmetec.android.ui.refresh.PullRefreshState
import com.zenmetec.android.ui.refresh.rememberPullRefreshState
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.presentation.page.DeliveryActionDialog
import com.zenmetec.console.order.presentation.page.driverallocation.NewDriverAllocationBottomSheet
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getFilterPayment
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getFilterStatus
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isCashac
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet
import kotlinx.coroutines.launch

/**
 * Shared by every call of openOverlaidDeliveryAction. It is non-null while a dialog is showing and
 * is set back to null by that dialog's onDismiss, which is what lets a later highlight open a new
 * dialog. Being top-level, it outlives any single composition of the screen.
 */
var deliveryActionDialog: DeliveryActionDialog? = null

/**
 * Stateful entry point. Only the AfterQSROrder case of orderAction is handled when orderAction
 * changes. searchQuery is matched as a substring of each order id. onForceRefresh gets the ids of
 * the current orders when the user confirms a refresh. negativeSnackbarText is the fallback used
 * when the model's negative message is empty.
 */
@Composable
fun NewLiveOrderListScreen(
    fragmentManager: FragmentManager,
    orderConfig: OrderConfig,
    orderFilter: OrderFilter,
    orderAction: OrderAction,
    searchQuery: String,
    onForceRefresh: ((List<String>) -> Unit),
    onManualRefresh: () -> Unit,
    negativeSnackbarText: String = "Error",
    onNegativeSnackbarShown: () -> Unit = {},
    onAckQSR: () -> Unit,
    model: NewLiveOrderViewModel = viewModel()
) {
    // observeAsState gives null until the LiveData emits, so these flags are later compared with
    // == true, which treats null as false.
    val isInSelectionMode by model.isInSelectionMode.observeAsState()
    val isHighlightedMode by model.isHighlightedMode.observeAsState()

    // Unfiltered list from the model, null before its first emission. The status, payment and
    // search filters are applied further down.
    val orders by model.filteredLiveOrders.observeAsState()

    // These StateFlow flags work as one-shot requests. A LaunchedEffect keyed on a flag restarts
    // only when the value changes, so a flag that stays true is shown once. Each effect calls the
    // model's ack method after the snackbar ends.
    val showWarningSnackbar by model.showWarningSnackbar.collectAsState()
    val showNegativeSnackbar by model.showNegativeSnackbar.collectAsState()
    val negativeSnackbarMessage by model.negativeSnackbarText.collectAsState()
    val warningSnackbarText by model.warningSnackbarText.collectAsState()
    val warningSnackbarActionText by model.warningSnackbarActionText.collectAsState()

    val showCancelSuccess by model.showDeliveryCancelledNotice.collectAsState()
    val showCancelFailed by model.showDeliveryNoCancelledNotice.collectAsState()

    // Shared with Screen. showSnackbar suspends until the snackbar is dismissed or its action is
    // pressed, so each effect's ack and callbacks run only after the snackbar is gone.
    val snackbarHostState = remember { SnackbarHostState() }
    val lazyState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }


    // Resolved during composition because stringResource can only be called from a composable, not
    // from the coroutines below. refreshConfirmMessage also serves as a marker: the warning effect
    // compares the shown text with it to recognise the refresh confirmation.
    val refreshConfirmMessage = stringResource(R.string.refresh_confirm_message)
    val refreshActionYes = stringResource(R.string.refresh_action_yes)
    val allocatingCancelled = stringResource(R.string.order_cancel_delivery_partner_success)
    val allocatingFailed = stringResource(R.string.order_cancel_delivery_partner_failed)


    // The pull gesture does not reload anything directly. It asks the model for the
    // refresh-confirmation warning snackbar, and the reload happens only if the user presses that
    // snackbar's action in the warning effect.
    fun refresh() = scope.launch {
        refreshing = true
        model.showWarningSnackbar(refreshConfirmMessage, refreshActionYes)
        refreshing = false
    }

    // Built from refreshing and ::refresh and handed to Screen, which attaches it to the list with
    // pullRefresh and PullRefreshIndicator.
    val state = rememberPullRefreshState(
        refreshing,
        ::refresh,
        120.dp
    )
    // Keyed on Unit, so it runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        model.updateDisplayTime()
    }

    // Keyed on null, so the body runs once on entry. The result StopDisplayTimeEffect(model)
    // returns is what the effect disposes when the screen leaves composition.
    DisposableEffect(null) {
        StopDisplayTimeEffect(model)
    }

    // Restarts whenever orderAction changes. The detail sheet opens and onAckQSR is called only
    // when hold-pay is disabled. With hold-pay enabled the action is neither handled nor
    // acknowledged here.
    LaunchedEffect(orderAction) {
        when (orderAction) {
            is OrderAction.AfterQSROrder -> {
                if (!orderConfig.isHoldPayEnabled) {
                    // PrintReceiptHandler(model) is passed as the sheet's print callback of type
                    // (Transaction, Int, String, Double) -> Unit.
                    openOrderDetailSheet(fragmentManager, orderAction.orderId, PrintReceiptHandler(model))
                    onAckQSR()
                }
            }
            else -> {}
        }
    }

    val cancelSuccess = stringResource(R.string.order_cancel_order_success)
    // Shows the success notice for the Long duration and only then acknowledges it to the model.
    // The failure notice below follows the same pattern.
    LaunchedEffect(showCancelSuccess) {
        if (showCancelSuccess) {
            snackbarHostState.showSnackbar(
                message = cancelSuccess,
                duration = SnackbarDuration.Long
            )
            model.ackDeliveryCancelledNotice()
        }
    }
    val cancelFailed = stringResource(R.string.order_cancel_order_failed)
    LaunchedEffect(showCancelFailed) {
        if (showCancelFailed) {
            snackbarHostState.showSnackbar(
                message = cancelFailed,
                duration = SnackbarDuration.Long
            )
            model.ackDeliveryNotCancelledNotice()
        }
    }

    // Starts listening once with the hold-pay flag. The same call is repeated on a manual refresh
    // and on a confirmed forced refresh.
    LaunchedEffect(Unit) {
        model.listenOrder(orderConfig.isHoldPayEnabled)
    }
    // The filter that saveAppliedFilter stored at the end of the previous run of the effect below.
    val oldAppliedFilter by model.oldAppliedFilter.collectAsState()
    val liveFilterApplied = stringResource(R.string.live_filter_applied)
    // The notice appears only when the new filter is applied and differs from the saved one. For
    // example, re-applying a filter equal to the saved one saves it again silently.
    // saveAppliedFilter runs after the snackbar ends, shown or not. If the filter changes while
    // the notice is up, the effect is cancelled before saving.
    LaunchedEffect(orderFilter) {
        if (orderFilter.isApplied && OrderFilter.run { orderFilter.isFilterDifference(oldAppliedFilter) }) {
            snackbarHostState.showSnackbar(
                message = liveFilterApplied,
                duration = SnackbarDuration.Short
            )
        }
        model.saveAppliedFilter(orderFilter)
    }
    // When highlighted mode turns true, opens the delivery action dialog with callbacks built from
    // the model and fragmentManager. openOverlaidDeliveryAction ignores the call if a dialog is
    // already open.
    LaunchedEffect(isHighlightedMode) {
        if (isHighlightedMode == true) {
            openOverlaidDeliveryAction(
                fragmentManager = fragmentManager,
                dismiss = CloseHighlightAction(model),
                onCancelDelivery = OpenCancelConfirmationAction(model, fragmentManager),
                onUpdateDelivery = UpdateHighlightedStatusAction(model),
            )
        }
    }

    // Only the refresh-confirmation text reloads when its action is pressed. It restarts
    // listening, then passes the ids of the unfiltered model orders (not filteredOrders) to
    // onForceRefresh, or an empty list when orders is null. Any other warning whose action is
    // pressed does nothing beyond the ack.
    LaunchedEffect(showWarningSnackbar) {
        if (showWarningSnackbar) {
            val result = snackbarHostState.showSnackbar(
                message = warningSnackbarText,
                actionLabel = warningSnackbarActionText,
                duration = SnackbarDuration.Long
            )
            if (result == SnackbarResult.ActionPerformed) {
                if (warningSnackbarText == refreshConfirmMessage) {
                    model.listenOrder(orderConfig.isHoldPayEnabled)
                    onForceRefresh.invoke(orders?.map { it.data.orderId } ?: listOf())
                }
            }
            // Always ack it even if it's not performed
            model.ackWarningSnackbar()
        }
    }

    // Prefers the model's message. An empty one falls back to the parameter, so with the defaults
    // an empty model message shows "Error". onNegativeSnackbarShown runs before the ack.
    LaunchedEffect(showNegativeSnackbar) {
        if (showNegativeSnackbar) {
            snackbarHostState.showSnackbar(
                message = negativeSnackbarMessage.ifEmpty { negativeSnackbarText },
                duration = SnackbarDuration.Long
            )
            onNegativeSnackbarShown()
            model.ackNegativeSnackbar()
        }
    }

    // Three filters run in order: status for the Live timeline, payment type, then a
    // case-sensitive substring match of orderId against searchQuery. An empty query keeps every
    // order because contains("") is true. A null list becomes empty, which Screen shows as the
    // no-orders screen.
    val filteredOrders = orders?.let { orders ->
        orders.filterLiveByOrderStatus(orderConfig)
            .filterLiveByPaymentTypes(orderConfig)
            .filter {
                it.transaction.orderId.contains(searchQuery)
            }
    } ?: emptyList()

    // isInSelectionMode == true and isHighlightedMode == true map a null LiveData value to false
    // before the flags reach Screen.
    Screen(
        onShowSnackbar = snackbarHostState,
        state = state,
        lazyState = lazyState,
        config = orderConfig,
        orderFilter = orderFilter,
        orders = filteredOrders,
        isWarning = showWarningSnackbar,
        isNegativeSnackbar = showNegativeSnackbar,
        isInSelectionMode = isInSelectionMode == true,
        isHighlightedMode = isHighlightedMode == true,
        isRefreshing = refreshing,
        onPrintBulk = {
            model.printBulkReceipt()
            model.closeSelectionMode()
        },
        onRefresh = {
            model.listenOrder(orderConfig.isHoldPayEnabled)
            onManualRefresh()
        },
        warningAction = {
            model.showWarningSnackbar(refreshConfirmMessage, refreshActionYes)
        },
        handleOrderAction = { action ->
            if (action != OrderAction.None){
                // View and AfterQSROrder both open the detail sheet, each with its own print
                // handler. ToggleSelection and ToggleLongPress both toggle the same selection.
                // DriverAllocation passes false and CancelDriverAllocation passes true as the
                // isAllocating flag. None is filtered out by the enclosing check, and any other
                // action is ignored.
                when (action) {
                    is OrderAction.View -> {
                        // Each log call sends an event name, a description and an orderIds map
                        // holding the single order id.
                        model.logClickAction("view_order_detail", "click order detail for ${action.orderId}", mapOf("orderIds" to action.orderId))
                        openOrderDetailSheet(fragmentManager, action.orderId, PrintReceiptHandlerB(model))
                    }
                    is OrderAction.AfterQSROrder -> {
                        model.logClickAction("trigger_after_qsr_order", "open order detail after qsr ${action.orderId}", mapOf("orderIds" to action.orderId))
                        openOrderDetailSheet(fragmentManager, action.orderId, PrintReceiptHandlerC(model))
                    }

                    is OrderAction.ToggleSelection -> {
                        model.toggleSelection(action.orderId)
                    }

                    is OrderAction.ToggleLongPress -> {
                        model.toggleSelection(action.orderId)
                    }

                    is OrderAction.UpdateOrderState -> {
                        model.logClickAction("update_status", "update order status to ${action.status.statusString} for ${action.orderId}", mapOf("orderIds" to action.orderId))
                        model.updateOrderStatus(UpdateOrderData(orderId = action.orderId, orderNo = action.orderNo, status = action.status))
                    }

                    is OrderAction.ReadyWithoutAllocatingDriver -> {
                        model.highlightOrder(action.orderId)
                    }

                    is OrderAction.DriverAllocation -> {
                        openDriverAllocationSheet(
                            fragmentManager,
                            action.orderId,
                            false,
                            CancelledSnackbarAction(model, allocatingCancelled),
                            FailedSnackbarAction(model, allocatingFailed)
                        )
                    }

                    is OrderAction.CancelDriverAllocation -> {
                        openDriverAllocationSheet(
                            fragmentManager,
                            action.orderId,
                            true,
                            CancelledSnackbarActionB(model, allocatingCancelled),
                            FailedSnackbarActionB(model, allocatingFailed)
                        )
                    }

                    else -> { /* no-op */
                    }
                }
            }
        }
    )
}

/**
 * Opens the detail sheet as a live order. The same print callback is reused after a successful
 * cash payment, with the fixed arguments 1, "" and 0.0. A failed cash payment triggers no print,
 * and a missing transaction is ignored.
 */
private fun openOrderDetailSheet(
    fragmentManager: FragmentManager,
    orderId: String,
    onPrintClicked: (Transaction, Int, String, Double) -> Unit,
) {

    val bottomSheet = NewOrderDetailBottomSheet(
        orderId = orderId,
        isLiveOrder = true,
        onPrintClicked = onPrintClicked,
        onTransactionNotFound = { /* no-op */ },
        onCashPaidSuccess = { transaction, isSuccess ->
            if (isSuccess) {
                onPrintClicked.invoke(transaction, 1, "", 0.0)
            }
        }
    )
    bottomSheet.show(fragmentManager, "Order-detail")
}

/**
 * Stateless: every value and callback comes from the caller, so all state changes go back through
 * handleOrderAction, onPrintBulk, onRefresh or warningAction.
 */
@Composable
private fun Screen(
    onShowSnackbar: SnackbarHostState,
    state: PullRefreshState,
    lazyState: LazyListState,
    config: OrderConfig,
    orderFilter: OrderFilter,
    orders: List<TransactionViewObject.LiveTransactionViewObject>,
    isWarning: Boolean,
    isNegativeSnackbar: Boolean,
    isInSelectionMode: Boolean,
    isHighlightedMode: Boolean,
    isRefreshing: Boolean,
    onPrintBulk: () -> Unit,
    onRefresh: () -> Unit,
    warningAction: () -> Unit,
    handleOrderAction: (OrderAction) -> Unit
) {
    val scope = rememberCoroutineScope()

    // The bottom bar exists only in selection mode. It is a full-width print button, and the
    // caller's onPrintBulk prints the bulk receipt and then closes selection mode.
    Scaffold(bottomBar = {
        if (isInSelectionMode) {
            Box(
                modifier = androidx.compose.ui.Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(colorPrimary60)
                    .clickable { onPrintBulk() }
            ) {
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = com.zenmetec.console.order.R.drawable.ic_printer),
                        contentDescription = "Printer Icon",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.width(10.dp))
                    Text(
                        text = stringResource(R.string.order_title_print),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik
                    )
                }
            }
        }
    }, snackbarHost = {
        SnackbarHost(onShowSnackbar) { data ->
            when {
                // The style comes from the current flags, not from the message itself. Warning
                // wins over negative, and negative wins over the filter notice. Any other message
                // is drawn with the default style.
                isWarning -> {
                    // Warning style uses the primary colour and a custom action button. Its
                    // performAction makes showSnackbar return ActionPerformed in the warning
                    // effect. A null action label shows empty text.
                    Snackbar(
                        modifier = androidx.compose.ui.Modifier
                            .padding(horizontal = 8.dp)
                            .background(
                                MaterialTheme.colorScheme.primary
                            ),
                        content = {
                            Text(
                                text = data.visuals.message, color = Color.White
                            )
                        },
                        action = {
                            TextButton(
                                onClick = { data.performAction() }
                            ) {
                                Text(
                                    text = data.visuals.actionLabel ?: "", color = Color.White
                                )
                            }
                        },
                        containerColor = MaterialTheme.colorScheme.primary
                    )
                }

                // Negative style uses the error colour and has no action button.
                isNegativeSnackbar -> {
                    Snackbar(
                        modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp),
                        content = {
                            Text(
                                text = data.visuals.message, color = Color.White
                            )
                        }, containerColor = MaterialTheme.colorScheme.error
                    )
                }

                else -> {
                    // Default style, used for the filter notice and the cancel notices whenever
                    // neither flag is set.
                    Snackbar(snackbarData = data)
                }
            }
        }
    }, containerColor = Color.Transparent) { padding ->

        if (config == null) {
            // Gets the same reload callback and refresh-confirmation request as the list. It also
            // appears when every order has been filtered out.
            NewNoOrdersComingScreen({ onRefresh() }, { warningAction() })
        } else if (orders.isEmpty()) {
            NewNoOrdersComingScreen({ onRefresh() }, { warningAction() })
        } else {
            // Bottom padding is 100.dp in selection mode so the print bar does not cover the last
            // card; otherwise it uses the Scaffold's padding. pullRefresh is attached only here,
            // so the no-orders screen has no pull gesture.
            Box(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .padding(bottom = if (isInSelectionMode) 100.dp else padding.calculateBottomPadding())
                    .pullRefresh(state)
            ) {
                LazyColumn(state = lazyState) {
                    item {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                    }
                    // Rows are keyed by transaction.orderId so they keep their state when the list
                    // reorders. LazyColumn requires unique keys, so two orders with the same id in
                    // the list would fail.
                    itemsIndexed(
                        orders,
                        key = { _, item -> item.transaction.orderId }) { index, orderItem ->
                        val isHighlighted = orderItem.isHighlighted

                        // Both flags are false outside selection mode or when isLiveManualPayment
                        // is false. Otherwise exactly one is true; for example, a selected offline
                        // order shows the check and not the uncheck.
                        val showCheck = when {
                            isInSelectionMode && isLiveManualPayment(orderItem) -> orderItem.isSelected
                            else -> false
                        }
                        val showUncheck = when {
                            isInSelectionMode && isLiveManualPayment(orderItem) -> !orderItem.isSelected
                            else -> false
                        }
                        // A long press sends ToggleLongPress with data.orderId, while the row key
                        // above uses transaction.orderId.
                        ProcessingOrderCard(
                            viewObject = orderItem,
                            config = config,
                            isNew = isHighlighted,
                            onAction = { action ->
                                handleOrderAction(action)
                            },
                            showCheck = showCheck,
                            showUncheck = showUncheck,
                            isBeingChecked = false,
                            onToggleSelection = {
                                handleOrderAction(
                                    OrderAction.ToggleLongPress(
                                        orderItem.data.orderId
                                    )
                                )
                            }
                        )
                        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                    }

                    // Trailing 80.dp space so the last card can scroll clear of the bottom edge.
                    item {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(80.dp))
                    }
                }

                // Drawn over the list at the top centre, driven by isRefreshing and the shared
                // pull state.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = state,
                    modifier = androidx.compose.ui.Modifier.align(Alignment.TopCenter),
                    backgroundColor = Color.White
                )
            }
        }
    }
}

/**
 * Passes the order id, the isAllocating flag and both result callbacks straight to the sheet,
 * which is shown under the tag "driver-allocation".
 */
private fun openDriverAllocationSheet(
    fragmentManager: FragmentManager,
    orderId: String,
    isAllocating: Boolean,
    onCancelDriverAllocationSuccess: () -> Unit,
    onCancelDriverAllocationFailed: () -> Unit
) {
    val bottomSheet = NewDriverAllocationBottomSheet(orderId, isAllocating, onCancelDriverAllocationSuccess, onCancelDriverAllocationFailed)
    bottomSheet.show(fragmentManager, "driver-allocation")
}

/**
 * Keeps only the orders whose data passes getFilterStatus for the given config on the Live
 * timeline.
 */
private fun List<TransactionViewObject.LiveTransactionViewObject>.filterLiveByOrderStatus(orderConfig: OrderConfig): List<TransactionViewObject.LiveTransactionViewObject> {
    return this.filter {
        it.data.getFilterStatus(orderConfig, NewOrderTimeline.Live)
    }
}

/**
 * Keeps only the orders whose data passes getFilterPayment for the given config.
 */
private fun List<TransactionViewObject.LiveTransactionViewObject>.filterLiveByPaymentTypes(orderConfig: OrderConfig): List<TransactionViewObject.LiveTransactionViewObject> {
    return this.filter {
        it.data.getFilterPayment(orderConfig)
    }
}

/**
 * If a dialog is already open, the call is ignored and the existing dialog's callbacks are not
 * replaced. On dismiss, the dismiss callback runs before the field is cleared. The ready button
 * calls onUpdateDelivery and the cancel button calls onCancelDelivery.
 */
private fun openOverlaidDeliveryAction(
    fragmentManager: FragmentManager,
    dismiss: () -> Unit,
    onCancelDelivery: () -> Unit,
    onUpdateDelivery: () -> Unit
) {
    if (deliveryActionDialog == null) {
        deliveryActionDialog =
            DeliveryActionDialog(onDismiss = {
                dismiss.invoke()
                deliveryActionDialog = null
            }, onReadyClicked = {
                onUpdateDelivery.invoke()
            }, onCancelClicked = {
                onCancelDelivery.invoke()
            })
        deliveryActionDialog?.show(fragmentManager, "")
    }
}

/**
 * Takes its Context from the last fragment in fragmentManager. When that context is null, every
 * text is empty. The title uses the buzzer number unless it is "" or "0", and falls back to the
 * queue number; for example, buzzer "0" and queue "12" give a title built with "12". The back
 * button and an unintended dismiss both close highlight mode, and only the primary button confirms
 * the cancel.
 */
fun openCancelConfirmation(
    fragmentManager: FragmentManager,
    transaction: Transaction,
    onCloseHighlightMode: () -> Unit,
    onConfirmCancel: () -> Unit
) {
    val context = fragmentManager.fragments.last()?.requireContext()

    val title =
        context?.getString(
            R.string.order_cancel_delivery_order_title_confirmation,
            if (transaction.number.buzzer != "" && transaction.number.buzzer != "0"
            ) transaction.number.buzzer
            else transaction.number.queue
        ) ?: ""
    val message =
        context?.getString(R.string.order_cancel_delivery_order_message_confirmation) ?: ""

    val rightAction = context?.getString(R.string.order_cancel_order_label) ?: ""
    val leftAction = context?.getString(R.string.order_back_to_menu_label) ?: ""

    val bottomSheet = ConfirmationBottomSheet(
        icon = com.zenmetec.console.order.R.drawable.ic_cancel_confirmation,
        contentTitle = title,
        contentMessage = message,
        primaryButtonLabel = rightAction,
        secondaryButtonLabel = leftAction,
        isDestructiveAction = true,
        onSecondaryButtonClicked = {
            onCloseHighlightMode.invoke()
        },
        onUnintendedDismiss = {
            onCloseHighlightMode.invoke()
        },
        onPrimaryButtonClicked = {
            onConfirmCancel.invoke()
        },
    )

    bottomSheet.show(fragmentManager, "cancel-delivery-order")
}

/**
 * True when the payment is offline or its type fails isCashac. The only use is to decide whether a
 * card shows a selection checkbox.
 */
@Composable
private fun isLiveManualPayment(orderItem: TransactionViewObject.LiveTransactionViewObject): Boolean {
    return orderItem.transaction.payment.isOffline || !orderItem.transaction.payment.type.isCashac()
}
