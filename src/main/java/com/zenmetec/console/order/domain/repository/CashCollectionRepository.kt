/*
 * Sends cash payment data and returns the outcome in a DataResult, and separately records an
 * order's cash-paid flag locally with no result returned.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.transaction.CashPaymentData

interface CashCollectionRepository {

    suspend fun updateCashPayment(cashPaymentData: CashPaymentData): DataResult<Unit>

    suspend fun updateLocalCashPaidStatus(cashPaid: Boolean,orderId: String)
}
