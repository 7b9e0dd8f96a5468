/*
 * Holds one order's details, parsed from JSON by a Moshi-generated adapter and read when the order
 * is printed; it has no logic beyond data-class equality and copying.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

/**
 * Every property except orderCharges is nullable, so a missing or null orderCharges makes the
 * generated adapter throw during parsing, while any other absent field just becomes null.
 */
@JsonClass(generateAdapter = true)
data class PrintOrderDetails(
    val appType: String?,
    val buzzerNo: String?,
    val createdDate: String?,
    val crmPromotionUsages: List<CrmPromotionUsages>?,
    val currencySymbol: String?,
    val customer: Customer?,
    val customerName: String?,
    val id: Int?,
    val isCsoOrder: Boolean?,
    val isVoid: Boolean?,
    val merchantKey: String?,
    val orderAdvance: OrderAdvance?,
    val orderAmount: Double?,
    val orderCharges: List<OrderCharges>,
    val orderConfirmationDate: String?,
    val orderCSODetail: OrderCSODetail?,
    val orderDeliveryInfos: List<OrderDeliveryInfos>?,
    val orderDeliveryPartner: OrderDeliveryPartner?,
    val orderCollection: OrderCollection?,
    val orderItemDetails: List<OrderItemDetails>?,
    val orderLogs: List<OrderLog>?,
    val orderNo: String?,
    val orderTaxes: List<OrderTaxes>?,
    val orderType: String?,
    val queueNo: String?,
    val restaurantName: String?,
    val terminal: String?,
    val totalAmount: Double?
)
