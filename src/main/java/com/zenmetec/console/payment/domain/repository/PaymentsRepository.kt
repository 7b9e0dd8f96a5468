/*
 * Declares the suspending payments data source. Paged payment and transaction fetches return
 * DataResult, and a notification listener hands each payment event to a caller-supplied callback.
 */
package com.zenmetec.console.payment.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.domain.model.PaymentSource
import com.zenmetec.console.payment.domain.model.PaymentTransaction

interface PaymentsRepository {
    suspend fun fetchPayments(page: Int, limit: Int): DataResult<List<Payment>>

    /**
     * The callback gets the request id and whether that payment completed; when it fires is
     * decided by the implementation.
     */
    suspend fun observePaymentNotification(onNewPayment: (requestId: String, isPaymentCompleted: Boolean) -> Unit)

    suspend fun getTransactionsHistoryV2(
        page: Int,
        limit: Int,
        source: PaymentSource
    ): DataResult<List<PaymentTransaction>>

    suspend fun getTransactionsHistoryV4(
        page: Int,
        limit: Int,
        source: PaymentSource
    ): DataResult<List<PaymentTransaction>>
}
