package com.zenmetec.tabsquareprinterconsole.ui.order

/**
 * A zero-argument no-op with no state, shared through INSTANCE.
 */
internal class NewOrderItemCardKtBtnLocating1 :
    () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardKtBtnLocating1()
    }
}
