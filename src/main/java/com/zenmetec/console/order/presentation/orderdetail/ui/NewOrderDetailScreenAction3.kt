/*
 * A singleton zero-argument function object; calling it performs no work and returns Unit.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

internal object NewOrderDetailScreenAction3 : () -> Unit {
    override fun invoke() {
        // Default no-op callback.
    }
}
