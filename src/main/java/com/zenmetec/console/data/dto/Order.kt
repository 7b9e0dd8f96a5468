/*
 * Top-level order record with bill info, order and queue numbers, pickup time, buzzer number and
 * timestamp, plus optional delivery and driver details.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * The deliveryAddress and driverDetails fields map to deliveryInfo and driver, and both stay null
 * when absent.
 */
data class Order(
    val billInfo: BillInfo? = null,
    val orderNo: String? = "",
    val queueNo: String? = "",
    val pickupTime: String? = null,
    val buzzerNo: String? = "",
    val timestamp: Long = 0,
    @get:PropertyName("deliveryAddress") @set:PropertyName( "deliveryAddress") var deliveryInfo: DeliveryInfo? = null,
    @get:PropertyName("driverDetails") @set:PropertyName( "driverDetails") var driver: Driver? = null
) : Serializable
