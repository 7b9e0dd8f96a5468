/*
 * Maps order-type strings to enum entries, each with an icon and a localized label string
 * resource.
 */
package com.zenmetec.console.core.model

import androidx.annotation.StringRes
import com.zenmetec.console.core.R
import com.zenmetec.console.weblate.R as WeblateR

/**
 * DeliveryNow and PickupNow carry -1 as icon where the others give a drawable id.
 */
enum class OrderType(val rawString: String, val icon: Int, @StringRes val resString: Int) {
    DineIn("DINE_IN", R.drawable.ic_dine_in_primary, WeblateR.string.order_type_dine_in),
    Delivery("DELIVERY", R.drawable.ic_delivery, WeblateR.string.order_type_delivery),
    DeliveryNow("DELIVERY_NOW", -1, WeblateR.string.order_info_delivery_now),
    DeliveryLater("DELIVERY_LATER", R.drawable.ic_delivery_later, WeblateR.string.order_type_delivery_later),
    TakeAway("TAKE_AWAY", R.drawable.ic_take_away, WeblateR.string.order_type_take_away),
    PickupNow("PICKUP_NOW", -1, WeblateR.string.qr_pickup_now_label),
    PickupLater("PICKUP_LATER", R.drawable.ic_take_away_later, WeblateR.string.order_type_pickup_later);

    companion object {
        /**
         * Matches the whole string ignoring case; unknown input falls back to DineIn, so the
         * result is never null.
         */
        fun fromRawString(rawString: String): OrderType {
            return values().firstOrNull { it.rawString.equals(rawString, true) } ?: DineIn
        }
    }
}
