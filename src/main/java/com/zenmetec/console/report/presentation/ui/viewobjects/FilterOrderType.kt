/*
 * Maps each core order type to the code sent to the report filter, and flags which types are
 * advanced.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.console.core.model.OrderType

/*
* Filter for order type in report is : PICKUP_LATER = "TAKE_AWAY", DELIVERY_LATER = "DELIVERY"
* */
internal enum class FilterOrderType(
    val type : OrderType,
    val code : String,
    val isAdvanced : Boolean
) {
    DINE_IN(type = OrderType.DineIn, code = "DINE_IN", isAdvanced = false),
    DELIVERY(type = OrderType.Delivery, code = "DELIVERY", isAdvanced = false),
    TAKE_AWAY(type = OrderType.TakeAway, code = "TAKE_AWAY", isAdvanced  = false),
    /**
     * The advanced entries reuse the codes of the non-advanced ones, so the code alone can't tell
     * DELIVERY from DELIVERY_LATER or TAKE_AWAY from PICKUP_LATER.
     */
    DELIVERY_LATER(type = OrderType.DeliveryLater, code = "DELIVERY", isAdvanced = true),
    PICKUP_LATER(type = OrderType.PickupLater, code = "TAKE_AWAY", isAdvanced = true);

    companion object{
        fun getOrderTypeFrom(orderType : OrderType) : FilterOrderType {
            // Returns the first entry whose type matches; any order type with no entry falls back
            // to DINE_IN.
            return values().firstOrNull {
                it.type == orderType
            } ?: DINE_IN
        }
    }
}
