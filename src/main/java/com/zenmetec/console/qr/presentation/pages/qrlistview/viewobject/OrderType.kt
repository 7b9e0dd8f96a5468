/*
 * Pairs six order types with numeric codes and text labels; both lookups fall back to DineIn when
 * nothing matches.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject

enum class OrderType(val code: Int, val label: String, val typeName:String) {
    DineIn(1, "DINE_IN", "Dine In"),
    PickupNow(2, "PICKUP_NOW", "Pickup Now"),
    PickupLater(3, "PICKUP_LATER", "Pickup Later"),
    Delivery(4, "DELIVERY", "Delivery"),
    DeliveryLater(5, "DELIVERY_LATER", "Delivery Later"),
    TakeAway(6, "TAKEAWAY", "Takeaway");

    companion object {
        fun fromCode(code: Int): OrderType {
            // An unknown code such as 0 or 7 yields DineIn, not null or an exception.
            return values().firstOrNull { it.code == code } ?: DineIn
        }

        fun fromLabel(label: String): OrderType {
            // Matching is exact and case-sensitive, so "pickup_now" gives DineIn.
            return values().firstOrNull { it.label.equals(label) } ?: DineIn
        }
    }
}
