/*
 * Reads the transaction out of the live view object, feeds the card its display flags from
 * OrderConfig and the selection inputs, and turns each card event into an OrderAction tagged with
 * this order's id, and its orderNo where the action needs it. Only the selection button skips
 * onAction and calls onToggleSelection directly.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.runtime.Composable
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isCashOrder
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction

/**
 * One live order's card: the live-timeline NewOrderItemCard whose taps become OrderActions for
 * the screen, in the way LiveOrderItems maps them. The selection mark shows when showCheck or
 * showUncheck is set (checked for showCheck); isNew marks the card highlighted.
 */
@Composable
fun ProcessingOrderCard(
    viewObject: TransactionViewObject.LiveTransactionViewObject,
    config: OrderConfig,
    isNew: Boolean,
    onAction: (OrderAction) -> Unit,
    showCheck: Boolean,
    showUncheck: Boolean,
    isBeingChecked: Boolean = false,
    onToggleSelection: () -> Unit = {},
) {
    // Every lambda below captures this one transaction, so each OrderAction names the order this
    // card was composed for.
    val transaction = viewObject.transaction
    // For example, showCheck false, showUncheck true and isBeingChecked true gives selection mode
    // on and the item selected. Highlight mode and hold-order are always off here.
    NewOrderItemCard(
        item = transaction,
        timeline = NewOrderTimeline.Live,
        currency = config.currency,
        isCashOrder = transaction.isCashOrder(config.qrType),
        isInSelectionMode = showCheck || showUncheck,
        isInHighlightMode = false,
        isItemHighlighted = isNew,
        isItemSelected = showCheck || isBeingChecked,
        isHoldOrderEnabled = false,
        isKDSMode = config.isKDSMode,
        onLongPressCard = { onAction(OrderAction.ToggleLongPress(transaction.orderId)) },
        onClickCard = { onAction(OrderAction.View(transaction.orderId)) },
        onSelectionButtonClick = onToggleSelection,
        onUpdateStateClick = { onAction(OrderAction.UpdateOrderState(transaction.orderId, transaction.orderNo, it)) },
        onDriverAllocateClick = { onAction(OrderAction.DriverAllocation(transaction.orderId, transaction.orderNo)) },
        onCancelDriverAllocationClick = { onAction(OrderAction.CancelDriverAllocation(transaction.orderId, transaction.orderNo)) },
        onReadyWithoutAllocationClick = { onAction(OrderAction.ReadyWithoutAllocatingDriver(transaction.orderId)) },
    )
}
