/*
 * Takes an OrderStatus and ignores it entirely, so the stateless shared INSTANCE can fill any slot
 * that needs a status callback.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

internal class NewOrderItemCardBtnReadyStatusHandler :
    (OrderStatus) -> Unit {
    override fun invoke(it: OrderStatus) {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardBtnReadyStatusHandler()
    }
}
