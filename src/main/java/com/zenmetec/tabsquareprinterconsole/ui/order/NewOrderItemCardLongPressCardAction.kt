/*
 * Wraps onLongPressCard as a function object, and each invoke calls it once.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal class NewOrderItemCardLongPressCardAction(
    private val onLongPressCard: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onLongPressCard()
    }
}
