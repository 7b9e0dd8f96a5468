/*
 * Supplies a shared zero-argument callback that returns without doing anything at all.
 */
package com.zenmetec.console.order.presentation.page.ui

internal object OrderItemCardNoOp8 : () -> Unit {
    override fun invoke() {}
}
