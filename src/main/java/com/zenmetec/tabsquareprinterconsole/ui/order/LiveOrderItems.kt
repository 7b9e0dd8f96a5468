/*
 * Renders a filtered list of live transactions as lazy-list rows, each an order card followed by a
 * divider. The class is itself a function of LazyListScope, so an instance can be handed straight
 * to a lazy list as its content block. Each card gesture becomes an OrderAction carrying the
 * transaction's orderId, plus orderNo for state and driver actions, and all of them go through the
 * single onOrderInteraction callback. Mode flags and the order config apply to every row alike,
 * while highlight and selection state come from each item. The ready-without-allocation gesture
 * also scrolls the shared list state back to that row through the given coroutine scope.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorOverlay80
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isCashOrder
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lazy list content: one order card plus a divider per live order.
class LiveOrderItems(
    private val filteredOrder: List<TransactionViewObject.LiveTransactionViewObject>,
    private val orderConfig: OrderConfig,
    private val isInSelectionMode: Boolean,
    private val isInHighlightMode: Boolean,
    private val onOrderInteraction: (OrderAction) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    /**
     * Only registers the rows here; each row's content runs later, when the lazy list composes it.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Rows are addressed by position, and the same index is used both to read the transaction
        // and as the scroll target. Three orders give indexes 0, 1 and 2.
        lazyListScope.items(filteredOrder.size) { index ->
            val orderItem: TransactionViewObject.LiveTransactionViewObject =
                filteredOrder[index]

            // The column stacks card and divider so they scroll together as one list item.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Hold is always off on this live list, and cash status is worked out from the
                // transaction together with the config's qrType.
                NewOrderItemCard(
                    item = orderItem.transaction,
                    timeline = NewOrderTimeline.Live,
                    currency = orderConfig.currency,
                    isCashOrder = orderItem.transaction.isCashOrder(orderConfig.qrType),
                    isInSelectionMode = isInSelectionMode,
                    isInHighlightMode = isInHighlightMode,
                    isItemHighlighted = orderItem.isHighlighted,
                    isItemSelected = orderItem.isSelected,
                    isHoldOrderEnabled = false,
                    isKDSMode = orderConfig.isKDSMode,
                    onLongPressCard = {
                        onOrderInteraction(
                            OrderAction.ToggleLongPress(
                                orderItem.transaction.orderId
                            )
                        )
                    },
                    onClickCard = {
                        onOrderInteraction(
                            OrderAction.View(
                                orderItem.transaction.orderId
                            )
                        )
                    },
                    onSelectionButtonClick = {
                        onOrderInteraction(
                            OrderAction.ToggleSelection(
                                orderItem.transaction.orderId
                            )
                        )
                    },
                    onUpdateStateClick = {
                        onOrderInteraction(
                            OrderAction.UpdateOrderState(
                                orderItem.transaction.orderId,
                                orderItem.transaction.orderNo,
                                it
                            )
                        )
                    },
                    onDriverAllocateClick = {
                        onOrderInteraction(
                            OrderAction.DriverAllocation(
                                orderItem.transaction.orderId,
                                orderItem.transaction.orderNo
                            )
                        )
                    },
                    onCancelDriverAllocationClick = {
                        onOrderInteraction(
                            OrderAction.CancelDriverAllocation(
                                orderItem.transaction.orderId,
                                orderItem.transaction.orderNo
                            )
                        )
                    },
                    onReadyWithoutAllocationClick = {
                        scope.launch {
                            // scrollToItem suspends, so it runs in a launched coroutine. launch
                            // returns at once, so the OrderAction below is dispatched without
                            // waiting for the scroll. Tapping the row at index 4 scrolls item 4 to
                            // the top of the list.
                            listState.scrollToItem(index)
                        }
                        onOrderInteraction(
                            OrderAction.ReadyWithoutAllocatingDriver(orderItem.transaction.orderId)
                        )
                    }
                )
                // Uses the overlay colour while highlight mode is on and the neutral colour
                // otherwise, matching the card's mode.
                HorizontalDivider(
                    color = if (isInHighlightMode) colorOverlay80 else colorNeutral20
                )
            }
        }

    }
}
