/*
 * Wraps the given callback so that every invoke call is passed straight through to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class PressCloseAction(private val onPressClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPressClose()
    }
}
