/*
 * Models each screen state of collecting a payment through a terminal, from waiting for the
 * terminal, through waiting on payment, to success, cancellation, failure or connection loss.
 * Because the class is sealed, a value is always one of these nine subclasses, so a `when` over it
 * can be exhaustive.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal

import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail

sealed class TerminalCollectionState {
    object WaitingTerminal : TerminalCollectionState()
    /**
     * The transaction states carry transactionId, while PaymentSuccess carries the payment detail
     * instead.
     */
    data class WaitingPayment(
        val transactionId: String,
        val allowManualOverride: Boolean,
        val counter: Int,
        val isChecking: Boolean
    ) : TerminalCollectionState()
    data class InitialTooLong(val transactionId: String) : TerminalCollectionState()
    data class PaymentTimeout(val transactionId: String, val isChecking: Boolean) : TerminalCollectionState()
    data class AboutToCancel(val counter: Int, val transactionId: String) : TerminalCollectionState()
    data class PaymentSuccess(val detail: TerminalPaymentDetail) : TerminalCollectionState()
    object PaymentCancelled : TerminalCollectionState()
    data class PaymentFailed(val reason: String) : TerminalCollectionState()
    object FailedToConnect : TerminalCollectionState()
}
