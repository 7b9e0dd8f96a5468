/*
 * Carries the summary of a transaction as one immutable value, covering timing, order type,
 * source, item count, totals, status, notes and refund figures.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import java.util.Date

/**
 * Unlike Transaction, no field has a default, so every value must be given; only advanceOrderDate,
 * isCutlery and createdAt may be null, and equality compares all sixteen fields.
 */
data class TransactionInfo(
    val timeStamp: Long,
    val orderType: OrderType,
    val source: String,
    val itemCount: Int,
    val totalPrice: Double,
    val totalInString: String,
    val status: OrderStatus,
    val advanceOrderDate: String?,
    val specialNote: String,
    val serviceType: String,
    val isCutlery: Boolean?,
    val isMovedToLiveOrder: Boolean,
    val appType: Long,
    val createdAt: Date?,
    val refundAmount: Double,
    val refundPaymentCode: String
)
