/*
 * Flattens order detail records into display items, turning numeric status and order-type codes
 * into text labels and sorting each order into one of two lists: entries whose serve type is
 * NORMAL, and all others as scheduled. The input is walked once in order. The last seen order ID
 * is carried across iterations so that repeated consecutive entries are skipped. Both lists are
 * returned together in a single wrapper.
 */
package com.zenmetec.console.dataMerchant.mapper

import com.zenmetec.console.dataMerchant.dto.responce.OrderDetailDto
import com.zenmetec.console.dataMerchant.util.getPaymentFilter
import com.zenmetec.console.domainMerchant.model.request.ListOfTransactions
import com.zenmetec.console.domainMerchant.model.responce.TransactionDetailsItem

object TransactionDetailsMapper {

    /**
     * Returns a one-element list whose ListOfTransactions holds the normal items first and the
     * scheduled items second. A null or empty input still yields that wrapper, with two empty
     * lists.
     */
    fun mapOrderDetailsDto(data: List<OrderDetailDto>?): List<ListOfTransactions> {
        // Only the immediately preceding order ID is remembered, so an order that reappears after
        // a different one is mapped again. A null order ID is stored here as 0.
        var lastOrdersId = 0
        val transactions = mutableListOf<TransactionDetailsItem>()
        val scheduled = mutableListOf<TransactionDetailsItem>()

        data?.forEach { it ->
            // Consecutive entries of the same order are mapped only once
            if (it.orderId == null || lastOrdersId != it.orderId) {

                lastOrdersId = it.orderId ?: 0

                // The comparison is exact and case-sensitive, so any other serve type, including
                // null, falls to the scheduled branch.
                if (it.orderServeType == "NORMAL") {
                    val orderId = it.orderId
                    // Status codes other than 1, 2, 3 and 6 become an empty label instead of
                    // failing.
                    val status = when (it.status) {
                        1 -> "Completed"
                        2 -> "Ready"
                        3 -> "Close"
                        6 -> "Refund"
                        else -> ""
                    }
                    val isVoid = it.isVoid
                    val orderType = when (it.orderTypeId) {
                        1 -> "Dine In"
                        4 -> "Delivery"
                        6 -> "Take Away"
                        else -> ""
                    }
                    val channel = it.appType
                    val branch = it.source
                    val totalAmount = it.totalAmount
                    val changedDate = it.changedDate
                    val queueNo = it.queueNo
                    // Only the first payment decides the filter. With no payments, the null type
                    // is still passed to getPaymentFilter.
                    val paymentType = it.orderPayments?.firstOrNull()?.paymentType

                    val paymentFilter = paymentType.getPaymentFilter()
                    val mapDataDto = TransactionDetailsItem(
                        orderId = orderId,
                        status = status,
                        isVoid = isVoid,
                        orderTypeId = orderType,
                        channelId = channel,
                        branchId = branch,
                        totalAmount = totalAmount,
                        changeDate = changedDate,
                        queueNo = queueNo,
                        paymentFilter = paymentFilter
                    )
                    transactions.add(mapDataDto)
                } else {
                    // Scheduled items take the order ID from their first item detail instead of
                    // from the entry itself, so it is null when there are no item details.
                    val orderId = it.orderItemDetails?.firstOrNull()?.orderId
                    val status = when (it.status) {
                        1 -> "Completed"
                        2 -> "Ready"
                        3 -> "Close"
                        6 -> "Refund"
                        else -> ""
                    }
                    val isVoid = it.isVoid
                    // Codes 4 and 6 get later-fulfilment labels here, unlike the Delivery and Take
                    // Away labels in the NORMAL branch.
                    val orderType = when (it.orderTypeId) {
                        1 -> "Dine In"
                        4 -> "Delivery Later"
                        6 -> "Pickup Later"
                        else -> ""
                    }
                    val channel = it.appType
                    val branch = it.source
                    val totalAmount = it.totalAmount
                    val changedDate = it.changedDate
                    val queueNo = it.queueNo
                    val paymentType = it.orderPayments?.firstOrNull()?.paymentType

                    val paymentFilter = paymentType.getPaymentFilter()
                    val mapDataDto = TransactionDetailsItem(
                        orderId = orderId,
                        status = status,
                        isVoid = isVoid,
                        orderTypeId = orderType,
                        channelId = channel,
                        branchId = branch,
                        totalAmount = totalAmount,
                        changeDate = changedDate,
                        queueNo = queueNo,
                        paymentFilter = paymentFilter
                    )
                    scheduled.add(mapDataDto)
                }
            }
        }
        // toList hands out copies, so the mutable accumulators are never exposed to callers.
        return listOf(ListOfTransactions(transactions.toList(), scheduled.toList()))
    }
}
