/*
 * A no-argument callback that does nothing when invoked, shared through its single INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardBtnLocatingNoOp :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardBtnLocatingNoOp()
    }
}
