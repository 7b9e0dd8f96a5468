/*
 * A no-argument callback with an empty body, and callers share its single stateless INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtBtnAllocateDriver2 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtBtnAllocateDriver2()
    }
}
