/*
 * Wraps a supplied callback in a named function object that forwards each invocation to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class RefundButtonAction(private val onClickRefundBtn: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickRefundBtn()
    }

}
