/*
 * Service-type labels, each mapped to the string resource used to display it.
 */
package com.zenmetec.console.order.presentation.viewobject

import com.zenmetec.console.order.R
enum class TransactionType(private val rawString: String, val displayString: Int) {
    DeliveryNow("Delivery Now", R.string.order_info_delivery_now),
    Delivery("Delivery", R.string.order_info_delivery),
    PickUpLater("Pickup Later", R.string.order_info_pickup_later),
    TakeAway("Take Away", R.string.order_info_take_away),
    Curbside("Curbside", R.string.order_info_curbside_order),
    DineIn("Dine In", R.string.order_info_dine_in),
    PickUpNow("Pickup Now", R.string.order_info_dine_in)
    ;

    companion object {
        /**
         * Compares both sides in lowercase, e.g. "dine in".typeIs(DineIn) is true.
         */
        fun String.typeIs(type: TransactionType) = this.lowercase() == type.rawString.lowercase()
    }
}
