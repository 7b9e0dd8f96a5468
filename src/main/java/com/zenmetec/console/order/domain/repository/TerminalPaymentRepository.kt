/*
 * Starts a terminal payment for an amount and order id, then queries its status by transaction id.
 * The status detail inside the DataResult may be null.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.terminal.PaymentInitiation
import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail

interface TerminalPaymentRepository {
    suspend fun initiatePayment(amount: Double, orderId: String): DataResult<PaymentInitiation>
    suspend fun getPaymentStatus(transactionId: String): DataResult<TerminalPaymentDetail?>
}
