/*
 * Wraps onClickCard as a function object, and each invoke calls it once.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardClickCardAction(
    private val onClickCard: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickCard()
    }
}
