/*
 * Takes an OrderStatus and does nothing with it, so the one shared INSTANCE can go wherever a
 * status callback is required.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

internal class NewOrderItemCardBtnCompleteStatusHandler :
    (OrderStatus) -> Unit {
    override fun invoke(it: OrderStatus) {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardBtnCompleteStatusHandler()
    }
}
