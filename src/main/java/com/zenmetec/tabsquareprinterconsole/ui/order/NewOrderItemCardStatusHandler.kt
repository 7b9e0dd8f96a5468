/*
 * A stateless OrderStatus callback whose invoke does nothing, kept as one shared INSTANCE that
 * @JvmField exposes to Java as a static field.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

/**
 * Drops the OrderStatus argument and forwards nothing.
 */
internal class NewOrderItemCardStatusHandler :
    (OrderStatus) -> Unit {
    override fun invoke(it: OrderStatus) {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardStatusHandler()
    }
}
