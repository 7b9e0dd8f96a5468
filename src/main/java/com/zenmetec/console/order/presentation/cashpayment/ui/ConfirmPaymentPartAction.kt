/*
 * Holds a shared no-argument callback whose invoke does nothing when called.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

internal val confirmPaymentPartActionInstance = object : () -> Unit {
    override fun invoke() { }
}
