/*
 * Wraps a supplied callback in a named function object that forwards each invocation to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class LabelReceiptAction(private val onLabelReceiptClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLabelReceiptClick()
    }
}
