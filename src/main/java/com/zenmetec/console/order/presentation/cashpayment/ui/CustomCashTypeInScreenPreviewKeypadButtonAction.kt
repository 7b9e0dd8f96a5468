/*
 * Holds a shared callback that accepts a KeypadButton, ignores it, and does nothing.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import com.zenmetec.console.order.presentation.viewobject.KeypadButton

internal val customCashTypeInScreenPreviewKeypadButtonActionInstance = object : (KeypadButton) -> Unit {
    override fun invoke(value: KeypadButton) { }
}
