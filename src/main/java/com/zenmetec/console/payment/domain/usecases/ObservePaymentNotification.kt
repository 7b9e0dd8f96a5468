/*
 * Wraps the repository's payment-notification listener as an invocable use case, passing the
 * callback straight through unchanged.
 */
package com.zenmetec.console.payment.domain.usecases

import com.zenmetec.console.payment.domain.repository.PaymentsRepository

import javax.inject.Inject

class ObservePaymentNotification @Inject constructor(
    private val repository: PaymentsRepository
) {

    suspend operator fun invoke(onNewPayment: (requestId: String, isPaymentCompleted: Boolean) -> Unit) {
        repository.observePaymentNotification(onNewPayment)
    }
}
