/*
 * Payment states, with a name-to-state lookup and the list of state names used for searching.
 */
package com.zenmetec.console.payment.domain.model

enum class PaymentStatus {
    SUCCESS, FAILED, REFUNDED, AWAIT_CAPTURE_CONFIRMATION, PENDING;

    companion object {
        fun getStatusFromName(statusAsString: String): PaymentStatus {
            // Matching is exact and case-sensitive, so any unknown name, such as "success", falls
            // back to SUCCESS.
            return PaymentStatus.values().find { it.name == statusAsString } ?: SUCCESS
        }

        fun getPaymentSearchStatus() = listOf(
            SUCCESS, AWAIT_CAPTURE_CONFIRMATION, PENDING
        ).map { it.name }
    }
}
