/*
 * Holds the monetary amounts as Doubles; only pickupAt may be omitted, and it then defaults to
 * null.
 */
package com.zenmetec.console.domain.model

data class SmartConnectData(
    val pickupAt: String? = null,
    val deliveryFee: Double,
    val discount: Double,
    val grandTotal: Double,
    val subTotal: Double,
    val tax: Double,
    val serviceFee: Double
)
