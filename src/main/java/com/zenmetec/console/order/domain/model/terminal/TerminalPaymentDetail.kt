/*
 * Holds nine nullable payment fields and derives a success flag from status.
 */
package com.zenmetec.console.order.domain.model.terminal

data class TerminalPaymentDetail(
    val code: String?,
    val amount: Double?,
    val currency: String?,
    val status: String?,
    val paymentMethod: String?,
    val transactionId: String?,
    val last4digits: String?,
    val cardNetwork: String?,
    val errorMessage: String?
) {
    /**
     * Pending and capture-awaiting statuses also count as success; a null status gives false.
     */
    val isSuccess: Boolean
        get() = status in listOf("SUCCESS", "PENDING", "AWAIT_CAPTURE_CONFIRMATION")
}
