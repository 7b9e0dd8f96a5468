package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

/**
 * Accepts any OrderStatus and discards it, so calling it changes nothing.
 */
internal class NewOrderItemCardKtBtnReady1 :
    (OrderStatus) -> Unit {
    override fun invoke(it: OrderStatus) {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtBtnReady1()
    }
}
