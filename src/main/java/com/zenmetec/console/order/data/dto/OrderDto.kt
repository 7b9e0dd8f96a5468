package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

/**
 *  Order List Object
 */
@JsonClass(generateAdapter = true)
data class OrderDto(
    val customerName: String?,

    val tableNumber: String?,

    val orderNo: String?,

    val orderStatus: String?,

    val orderType: String?,

    val appType: String?,

    val buzzerNo: String?,

    val queueNo: String?,

    val orderItemsCount: Int?,

    val baseOrderPayments: List<BaseOrderPaymentsDTO>?,

    val orderAdvance: OrderAdvanceDTO?,
    val cashPaid: Boolean?,
    val orderId: String?,
    val total: Double?,
    val date: String?,
    val isCsoOrder: Boolean?,
    val isVoid: Boolean?,
)
