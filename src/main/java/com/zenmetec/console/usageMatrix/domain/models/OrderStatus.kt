/*
 * Lists order statuses, each paired with its own integer code.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class OrderStatus(val code: Int) {
    CONFIRMED(1),
    READY_FOR_PICKUP(2),
    FULFILLED(3),
    REJECTED(4)
}
