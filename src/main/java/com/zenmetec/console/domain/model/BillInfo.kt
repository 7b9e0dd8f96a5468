/*
 * Bundles one order's bill, with a numeric total, preformatted string amounts, named charges and
 * optional restaurant, order-type, customer and detail data.
 */
package com.zenmetec.console.domain.model

data class BillInfo(
    val total: Double,
    val orderId: String,
    val charges: List<Charge>,
    val restaurant: Restaurant?,
    val orderTypeName: String?,
    val subTotalInString: String,
    val totalInString: String,
    val taxChargeInString: String,
    val discountInString: String,
    val taxName: String?,
    val advanceOrderData: AdvanceOrderData? = null,
    val orderTypeSetting: OrderTypeSetting?,
    val customer: Long?,
    var orderItems: List<OrderItem> = emptyList(),
    val csoDetail: CsoDetail?

)
