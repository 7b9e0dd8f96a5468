/*
 * Wraps a given callback so that invoking this object calls it once.
 */
package com.zenmetec.console.order.presentation.page.ui

internal class ClickCardAction(
    private val onClickCard: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickCard()
    }
}
