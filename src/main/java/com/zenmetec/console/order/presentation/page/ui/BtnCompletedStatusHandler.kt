/*
 * Supplies a shared callback taking an OrderStatus that performs no action whatsoever.
 */
package com.zenmetec.console.order.presentation.page.ui

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

internal object BtnCompletedStatusHandler : (OrderStatus) -> Unit {
    override fun invoke(it: OrderStatus) {}
}
