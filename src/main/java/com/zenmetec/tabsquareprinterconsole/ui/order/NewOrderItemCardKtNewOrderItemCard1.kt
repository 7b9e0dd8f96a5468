/*
 * Invoking this stateless callback does nothing, and callers reuse its one shared INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard1 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtNewOrderItemCard1()
    }
}
