/*
 * Turns domain transactions into list row view objects. Raw strings from the domain become status
 * and service-type enums, and the list's FUTURE/PRESENT/PAST bucket decides whether take-away and
 * delivery show as their later variants.
 */
package com.zenmetec.console.order.presentation.utils

import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject

/**
 * The domain orderType string picks the row's transaction type, while the orderType argument is
 * the list bucket. isKDS is true only when appMode is KDS, so the null default gives false.
 */
fun Transaction.mapToViewObject(orderType: OrderType, appMode: AppMode? = null): TransactionViewObject {
    return TransactionViewObject(
        timestamp = this.timestamp,
        orderType = orderType,
        type = assignTransactionBasedOnPastOrFuture(this.orderType, orderType),
        content = orderNumberDisplayType
            ?: tableNumber,
        tableNumber = tableNumber,
        queueNo = queueNo,
        buzzerNo = buzzerNo,
        orderId = orderId,
        status = getOrderStatusFromString(this, orderType),
        isNonPaymentUrl = this.paymentType.uppercase() == "CASHAC",
        isCsoOrder = this.isCsoOrder,
        advancedTransactionDateTime = advanceOrderDateAndTime,
        orderItemCount = this.orderItemsCount,
        transactionAmount = this.total ?: 0.0,
        source = this.source,
        serviceTypeLabel = this.serviceType,
        restaurantCurrency = this.restaurantCurrency,
        isKDS = appMode == AppMode.KDS
    )
}

/**
 * Matches the status string exactly, case included. Any other value, such as "Confirmed" or
 * "refunded", becomes VIEW_AND_ACCEPT.
 */
fun getOrderStatusFromString(transaction: Transaction, orderType: OrderType): OrderStatus {
    return when (transaction.orderStatus) {
        "fulfilled" -> OrderStatus.FULFILLED
        "confirmed" -> OrderStatus.CONFIRMED
        "ready_for_pickup" -> OrderStatus.READY_FOR_PICKUP
        "rejected" -> OrderStatus.REJECTED
        "CANCEL/VOID" -> OrderStatus.CANCELLED
        "assigning_driver" -> OrderStatus.LOCATING_DRIVER
        else -> OrderStatus.VIEW_AND_ACCEPT
    }
}

/**
 * Labels must match exactly. In the FUTURE bucket, "Take Away", "Delivery Now" and "Delivery" map
 * to the later types; e.g. "Delivery Now" gives DELIVERY_LATER in FUTURE and DELIVERY in PAST.
 * Unknown labels default to DINE_IN.
 */
fun assignTransactionBasedOnPastOrFuture(
    transactionString: String,
    orderType: OrderType
): TransactionType {
    return when (transactionString) {
        "Pickup Later" -> TransactionType.PICKUP_LATER
        "Dine In" -> TransactionType.DINE_IN
        "Take Away" -> if (orderType == OrderType.FUTURE) TransactionType.TAKE_AWAY_LATER else TransactionType.TAKE_AWAY
        "Delivery Now" -> if (orderType == OrderType.FUTURE) TransactionType.DELIVERY_LATER else TransactionType.DELIVERY
        "Delivery" -> if (orderType == OrderType.FUTURE) TransactionType.DELIVERY_LATER else TransactionType.DELIVERY
        else -> TransactionType.DINE_IN
    }
}
