/*
 * Time bucket of an order list; FUTURE switches some service types to later variants.
 */
package com.zenmetec.console.order.presentation.viewobject

enum class OrderType {
    FUTURE,
    PRESENT,
    PAST
}
