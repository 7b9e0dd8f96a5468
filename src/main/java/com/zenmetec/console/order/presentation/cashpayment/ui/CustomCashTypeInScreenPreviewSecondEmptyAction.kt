/*
 * Provides a second reusable no-argument callback whose invoke has no effect.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

internal val customCashTypeInScreenPreviewSecondEmptyActionInstance = object : () -> Unit {
    override fun invoke() { }
}
