package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard9_3_1(
    private val onClickCard: () -> Unit
) : () -> Unit {
    /**
     * Forwards the card tap to onClickCard and adds no behaviour of its own.
     */
    override fun invoke() {
        onClickCard()
    }
}
