/*
 * Wraps onSelectionButtonClick so that each invoke forwards directly to it with no arguments.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardSelectionButtonClickAction(
    private val onSelectionButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectionButtonClick()
    }
}
