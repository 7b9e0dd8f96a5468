/*
 * A stateless callback with an empty invoke, shared by callers through a single INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard3 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtNewOrderItemCard3()
    }
}
