/*
 * Wraps a given callback so that invoking this object forwards the call to it once.
 */
package com.zenmetec.console.order.presentation.page.ui

internal class SelectionButtonClickAction(
    private val onSelectionButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectionButtonClick()
    }
}
