/*
 * Calling invoke here has no effect, and callers reuse the one stateless INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard5 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtNewOrderItemCard5()
    }
}
