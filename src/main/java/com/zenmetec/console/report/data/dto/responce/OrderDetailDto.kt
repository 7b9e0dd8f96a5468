package com.zenmetec.console.report.data.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OrderDetailDto is model which defines type of data object response for parsing Json data of Order detail DTO.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailDto(
    @Json(name = "id")
    val orderId: Int?,
    @Json(name = "orderNo")
    val orderNumber: String?,
    @Json(name = "appType")
    val appType: String?,
    @Json(name = "createdDate")
    val createdDate: String?,
    @Json(name = "void")
    val isVoid: Boolean?,
    @Json(name = "orderPayments")
    val orderPayments: List<OrderPaymentDto>?,
    @Json(name = "orderAmount")
    val orderAmount: Double?,
    @Json(name = "orderType")
    val orderType: String?,
    @Json(name = "queueNo")
    val queueNo: String?,
    @Json(name = "source")
    val source: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "terminal")
    val terminal: String?,
    val orderServeType: String?,
    val paidByPaymentTerminal: Boolean?,
)
