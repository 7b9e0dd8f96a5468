/*
 * Groups an order's numbers, timestamp and bill, with an optional pickup time, delivery details
 * and driver.
 */
package com.zenmetec.console.domain.model

data class Order(
    val billInfo: BillInfo?,
    val orderNo: String,
    val queueNo: String,
    val pickupTime: String? = null,
    val buzzerNo: String,
    val timestamp: Long,
    val deliveryInfo: DeliveryInfo? = null,
    val driver: Driver? = null
)
