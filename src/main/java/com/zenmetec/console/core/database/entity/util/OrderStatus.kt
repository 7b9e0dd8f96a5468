/*
 * Shared string and integer constants for order states and for order type labels shown in text.
 */
package com.zenmetec.console.core.database.entity.util

object OrderStatus {
    /**
     * Rejected is the only negative integer code, while the progress states run 1 to 3.
     */
    const val CONFIRMED_IN_INT = 1
    const val READY_IN_INT = 2
    const val FULFILLED_IN_INT = 3
    const val REJECTED_IN_INT = -3


    /**
     * These lowercase snake_case strings are the textual status codes, separate from the integer
     * codes above.
     */
    const val CONFIRMED = "confirmed"
    const val ASSIGNING_DRIVER = "assigning_driver"
    const val READY_FOR_PICKUP = "ready_for_pickup"
    const val FULFILLED = "fulfilled"
    const val REFUNDED = "refunded"
    const val NOT_CONFIRMED = "not_confirmed"
    const val REJECTED = "rejected"

    ///////////for delivery mode//////
    const val DELIVERY = "Delivery"

    ////////for take away////////
    const val TAKE_AWAY = "Take Away"

    /////////for dine in//////////
    const val DINE_IN = "Dine In"

    /////////for curb side//////////
    const val CURBSIDE = "Curbside"

    ///////for pickup now//////
    const val PICKUP_NOW = "Pickup Now"

    /////////pickup later//////
    const val PICKUP_LATER = "Pickup Later"

    const val DELIVERY_NOW = "Delivery Now"

    /**
     * Unlike the other labels, this one is uppercase and contains a slash.
     */
    const val CANCEL_VOID = "CANCEL/VOID"

}
