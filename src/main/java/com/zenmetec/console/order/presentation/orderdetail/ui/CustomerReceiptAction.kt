/*
 * Wraps a supplied callback in a named function object that forwards each invocation to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class CustomerReceiptAction(private val onClickCustomerReceipt: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickCustomerReceipt()
    }
}
