package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardKtNewOrderItemCard9_4_1_1_1(
    private val onSelectionButtonClick: () -> Unit
) : () -> Unit {
    /**
     * Calls the onSelectionButtonClick captured at construction, so later replacements are not
     * seen.
     */
    override fun invoke() {
        onSelectionButtonClick()
    }
}
