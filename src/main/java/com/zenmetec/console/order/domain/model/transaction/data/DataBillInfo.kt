/*
 * Holds one order's bill as read from JSON: its id, totals, restaurant, order type and items, plus
 * optional advance, curbside and voucher data.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with default values may be missing from the JSON. All other properties are required,
 * and the adapter throws if one is absent.
 */
@JsonClass(generateAdapter = true)
data class DataBillInfo(
    val orderId: String,
    val total: Double,
    val restaurant: DataRestaurant,
    @Json(name = "orderAdvance")
    val advance: DataAdvanceOrder? = null,
    @Json(name = "totalAsString")
    val totalInString: String,
    @Json(name = "orderTypes")
    val orderType: DataOrderType,
    @Json(name = "orderItems")
    val items: List<DataOrderItem>,
    @Json(name = "csoDetails")
    val curbsideOrderDetail: DataCSODetail? = null,
    val totalVoucher: Double = 0.0,
    val vouchers: List<DataVouchers?>? = emptyList(),
)
