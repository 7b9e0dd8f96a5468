/*
 * Models one transaction document mapped from Firestore: its Order items, customer and payment
 * details, status, and the nested price map read into SmartConnectData. Paired get/set
 * PropertyName annotations tie renamed Kotlin properties to their stored keys, so renaming a
 * property leaves the stored key unchanged. Every parameter has a default, which gives the
 * no-argument constructor Firestore's mapper needs, and fields a document lacks keep those
 * defaults.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * appType is a Long because Firestore returns whole numbers as Long. transactionStatus stays an
 * untyped map whose values callers must cast.
 */
data class TransactionDto(
    val data: List<Order> = emptyList(),

    val source: String = "",

    val cutlery: Boolean = false,

    val remark: String = "",

    val timestamp: Long = 0,

    val transactionStatus: Map<String, *>? = null,

    val isPickupTimeUpdated: Boolean = false,

    @get:PropertyName("receipt_footer")
    @set:PropertyName("receipt_footer")
    var footerText: String = "",

    @get:PropertyName("app_type")
    @set:PropertyName("app_type")
    var appType: Long = 0,

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = "",

    @get:PropertyName("customer_name")
    @set:PropertyName("customer_name")
    var customerName: String? = "",

    @get:PropertyName("phone_no")
    @set:PropertyName("phone_no")
    var customerPhone: String? = null,

    @get:PropertyName("customer_email")
    @set:PropertyName("customer_email")
    var customerEmail: String? = "",

    @get:PropertyName("payment_option")
    @set:PropertyName("payment_option")
    var paymentType: String? = "",

    @get:PropertyName("vehicleType")
    @set:PropertyName("vehicleType")
    var serviceType: String? = "",

    @get:PropertyName("order_status")
    @set:PropertyName("order_status")
    var orderStatus: String? = "",

    @get:PropertyName("price")
    @set:PropertyName("price")
    var smartConnectData: SmartConnectData? = null,

    @get:PropertyName("mydate")
    @set:PropertyName("mydate")
    var date: String? = null,

    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null,
) : Serializable {

}
