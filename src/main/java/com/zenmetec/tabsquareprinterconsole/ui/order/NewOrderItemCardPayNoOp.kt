/*
 * A String callback that ignores its argument and does nothing, and callers share one INSTANCE.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardPayNoOp :
    (String) -> Unit {
    override fun invoke(it: String) {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardPayNoOp()
    }
}
