/*
 * Holds order type and checkout identifiers as compile-time string constants. Their casing
 * differs, so case-sensitive comparisons must match each value's spelling exactly as written here.
 */
package com.zenmetec.console.printer.domain.utils

object OrderTypes {
    const val DINE_IN = "DINE_IN"
    const val TAKE_AWAY = "TAKE_AWAY"
    const val CASHAC = "CASHAC"

    const val CURBSIDE = "Curbside"

    const val DELIVERY = "DELIVERY"

    const val DELIVERY_NOW = "DELIVERY_NOW"

    const val DELIVERY_LATER = "DELIVERY_LATER"

    const val PICKUP_NOW = "PICKUP_NOW"

    const val PICKUP_LATER = "PICKUP_LATER"

    const val CHECKOUT = "checkout"

    const val CHECKOUT_APPLE_PAY = "checkout_apple_pay"

    const val CHECKOUT_GOOGLE_PAY = "checkout_google_pay"
}
