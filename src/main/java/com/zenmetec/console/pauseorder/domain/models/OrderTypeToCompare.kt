/*
 * Pairs an order type with whether it is paused.
 */
package com.zenmetec.console.pauseorder.domain.models

data class OrderTypeToCompare(
    val orderType: OrderTypeEnum,
    val isPaused: Boolean
)
