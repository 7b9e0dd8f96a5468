/*
 * Holds an order's price breakdown mapped from Firestore. Paired get/set PropertyName annotations
 * read grandTotal, subTotal and serviceFee from the stored keys eaterPayment, subtotal and
 * charge_fee.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

data class SmartConnectData(
    val pickupAt: String? = null,
    val deliveryFee: Double = 0.0,
    val discount: Double = 0.0,
    val tax: Double = 0.0,
    @get:PropertyName("eaterPayment")
    @set:PropertyName("eaterPayment")
    var grandTotal: Double = 0.0,
    @get:PropertyName("subtotal")
    @set:PropertyName("subtotal")
    var subTotal: Double = 0.0,
    @get:PropertyName("charge_fee")
    @set:PropertyName("charge_fee")
    var serviceFee : Double = 0.0
) : Serializable
