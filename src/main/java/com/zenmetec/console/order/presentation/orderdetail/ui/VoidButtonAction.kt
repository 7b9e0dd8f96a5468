/*
 * Wraps a supplied callback in a named function object that forwards each invocation to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class VoidButtonAction(private val onClickVoidBtn: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickVoidBtn()
    }

}
