/*
 * A stateless no-argument callback whose invoke does nothing, and callers share its INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtBtnAllocateDriver1 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtBtnAllocateDriver1()
    }
}
