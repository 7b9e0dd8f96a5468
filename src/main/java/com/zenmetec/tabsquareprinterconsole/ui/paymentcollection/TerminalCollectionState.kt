/*
 * Models terminal payment collection as a closed set of states, so a when over
 * TerminalCollectionState must handle every case; the states tied to a pending transaction carry
 * its transactionId, while the others carry a failure reason, a success detail or nothing.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail

sealed class TerminalCollectionState {
    data object WaitingTerminal : TerminalCollectionState()

    /**
     * Since this is a data class, a copy that differs only in counter or isChecking does not equal
     * the original.
     */
    data class WaitingPayment(
        val transactionId: String,
        val allowManualOverride: Boolean,
        val counter: Int,
        val isChecking: Boolean,
    ) : TerminalCollectionState()

    data object FailedToConnect : TerminalCollectionState()

    data class InitialTooLong(
        val transactionId: String,
    ) : TerminalCollectionState()

    data class PaymentTimeout(
        val transactionId: String,
        val isChecking: Boolean,
    ) : TerminalCollectionState()

    data class AboutToCancel(
        val counter: Int,
        val transactionId: String,
    ) : TerminalCollectionState()

    data object PaymentCancelled : TerminalCollectionState()

    data class PaymentFailed(
        val reason: String,
    ) : TerminalCollectionState()

    data class PaymentSuccess(
        val detail: TerminalPaymentDetail,
    ) : TerminalCollectionState()
}
