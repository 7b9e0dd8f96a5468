/*
 * Maps integer values 1 to 6 to order types; any value outside that range, including 0, falls back
 * to DINE_IN.
 */
package com.zenmetec.common.constant

enum class OrderType(val value: Int) {
    DINE_IN(value = 1),
    PICKUP_NOW(value = 2),
    PICKUP_LATER(value = 3),
    DELIVERY_NOW(value = 4),
    DELIVERY_LATER(value = 5),
    TAKE_AWAY(value = 6);

    companion object {
        fun getOrderTypeFromValue(value: Int): OrderType {
            return values().find { it.value == value } ?: DINE_IN
        }
    }
}
