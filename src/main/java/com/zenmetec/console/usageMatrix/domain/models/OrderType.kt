/*
 * Three categories an order can fall into: live, past or future.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class OrderType {
    LIVE,
    PAST,
    FUTURE
}
