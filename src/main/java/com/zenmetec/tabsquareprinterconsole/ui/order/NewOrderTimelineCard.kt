package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isCashOrder
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline

/**
 * A pending (hold-pay) order's card on the given timeline: the order card with its pay button.
 * Both callbacks get the order's id; a tap on the card opens its detail, the pay button starts
 * payment collection.
 */
@Composable
fun NewOrderTimelineCard(
    modifier: Modifier = Modifier,
    order: Transaction,
    orderConfig: OrderConfig,
    type: NewOrderTimeline,
    onPay: (String) -> Unit,
    onClickCard: (String) -> Unit,
) {
    Box(modifier = modifier) {
        NewOrderItemCard(
            item = order,
            timeline = type,
            currency = orderConfig.currency,
            isCashOrder = order.isCashOrder(orderConfig.qrType),
            isHoldOrderEnabled = orderConfig.isHoldPayEnabled,
            isKDSMode = orderConfig.isKDSMode,
            onClickCard = { onClickCard(order.orderId) },
            onPay = { onPay(it ?: order.orderId) },
        )
    }
}
