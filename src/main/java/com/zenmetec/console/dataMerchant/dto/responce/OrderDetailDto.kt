/*
 * Holds one order's details as read from JSON through a Moshi-generated adapter, with nested lists
 * for delivery, item, payment and self-collection records. Every property is nullable, so a
 * missing or null key gives null rather than a parse failure.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailDto(
    @Json(name = "orderId") val orderId: Int?,
    @Json(name = "orderNo") val orderNumber: String?,
    @Json(name = "appType") val appType: Int?,
    @Json(name = "changedDate") val changedDate: String?,
    @Json(name = "createdDate") val createdDate: String?,
    @Json(name = "isVoid") val isVoid: Int?,
    @Json(name = "mixInTotalQty") val mixInTotalQty: Int?,
    @Json(name = "orderDeliveryInfos") val orderDeliveryInfo: List<OrderDeliveryInfoDto>?,
    @Json(name = "orderItemDetails") val orderItemDetails: List<OrderItemDetailDto>?,
    @Json(name = "orderPayments") val orderPayments: List<OrderPaymentDto>?,
    @Json(name = "orderSelfcollectionInfos") val orderSelfCollectionInfo: List<OrderSelfCollectionInfoDto>?,
    @Json(name = "orderAmount") val orderAmount: Double?,
    @Json(name = "orderTypeId") val orderTypeId: Int?,
    @Json(name = "queueNo") val queueNo: String?,
    @Json(name = "buzzer_no") val buzzerNo: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "terminal") val terminal: String?,
    @Json(name = "totalAmount") val totalAmount: Double?,
    @Json(name = "outletName") val outletName: String?,
    @Json(name = "csoCustomerVehicle") val vehicleNumber: String?,
    @Json(name = "csoNotes") val csoNotes: String?,
    val orderServeType: String?
)
