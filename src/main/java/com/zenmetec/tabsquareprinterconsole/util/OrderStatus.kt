/*
 * String constants for order statuses and order types, with integer codes alongside some statuses.
 */
package com.zenmetec.tabsquareprinterconsole.util

object OrderStatus {
    const val ASSIGNING_DRIVER = "assigning_driver"
    const val NOT_CONFIRMED = "not_confirmed"
    const val CONFIRMED = "confirmed"
    /**
     * Only confirmed, ready, fulfilled and rejected have integer forms, and rejected is negative
     * (-3).
     */
    const val CONFIRMED_IN_INT = 1
    const val READY_FOR_PICKUP = "ready_for_pickup"
    const val READY_IN_INT = 2
    const val FULFILLED = "fulfilled"
    const val FULFILLED_IN_INT = 3
    const val REFUNDED = "refunded"
    const val REJECTED = "rejected"
    const val REJECTED_IN_INT = -3
    /**
     * Unlike the snake_case status keys above, these are capitalised, space-separated labels.
     */
    const val DELIVERY_NOW = "Delivery Now"
    const val PICKUP_NOW = "Pickup Now"
    const val DINE_IN = "Dine In"
    const val DELIVERY = "Delivery"
    const val CANCEL_VOID = "CANCEL/VOID"
    const val PICKUP_LATER = "Pickup Later"
    const val TAKE_AWAY = "Take Away"
    const val CURBSIDE = "Curbside"
}
