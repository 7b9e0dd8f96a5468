/*
 * An empty no-argument callback, and one stateless INSTANCE is shared by every caller.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard7 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtNewOrderItemCard7()
    }
}
