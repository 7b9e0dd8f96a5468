/*
 * Immutable data holder for one transaction's order type, item count, prices, status, refund
 * details, app type and dates, with no behaviour beyond what a data class generates.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import java.util.Date

/**
 * Every field except orderConfirmationDate has to be passed at construction, and the nullable
 * fields may hold null.
 */
data class RawTransactionInfo(
    val timeStamp: Long,
    val orderType: OrderType,
    val itemCount: Int,
    val totalPrice: Double,
    val totalInString: String,
    val status: OrderStatus,
    val advanceOrderDate: String?,
    val specialNote: String,
    val serviceType: String,
    val isCutlery: Boolean?,
    val isMovedToLiveOrder: Boolean,
    val appType: AppType,
    val createdAt: Date?,
    val changedDate: Date?,
    val refundAmount: Double,
    val refundPaymentCode: String,
    val orderConfirmationDate: Date? = null
)
