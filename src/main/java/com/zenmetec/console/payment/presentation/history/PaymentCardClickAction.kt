/*
 * Binds one Payment to a click callback, giving a no-argument action that forwards it.
 */
package com.zenmetec.console.payment.presentation.history

import com.zenmetec.console.payment.domain.model.Payment

private class PaymentCardClickAction(
    private val onClick: (Payment) -> Unit,
    private val payment: Payment
) : () -> Unit {

    override fun invoke() {
        onClick(payment)
    }
}
