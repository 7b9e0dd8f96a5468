/*
 * Wraps the given callback so that every invoke call is passed straight through to it.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import kotlin.Unit

internal class KitchenReceiptAction(private val onClickKitchenReceipt : ()->Unit) : ()-> Unit {
    override fun invoke() {
        onClickKitchenReceipt()
    }
}
