/*
 * Holds a shared callback that takes a String and discards it.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

internal val customCashTypeInScreenPreviewStringActionInstance = object : (String) -> Unit {
    override fun invoke(value: String) { }
}
