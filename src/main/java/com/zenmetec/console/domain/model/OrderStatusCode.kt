/*
 * Maps four order states to integer codes, and only REJECTED has a negative one.
 */
package com.zenmetec.console.domain.model

enum class OrderStatusCode(val code: Int) {
    CONFIRMED(1),
    READY(2),
    FULFILLED(3),
    REJECTED(-3)
}
