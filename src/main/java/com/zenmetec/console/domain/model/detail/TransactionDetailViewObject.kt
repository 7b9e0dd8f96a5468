/*
 * Holds the display values for one order's detail view as a single immutable, serializable value,
 * with one nested list of order lines.
 */
package com.zenmetec.console.domain.model.detail

import java.io.Serializable

/**
 * Java serialization of an instance also writes each element of transactionOrders, and throws
 * NotSerializableException if those elements are not Serializable. cutlery and isCsoOrder are the
 * only nullable fields, so readers must handle null there.
 */
data class TransactionDetailViewObject(
    val orderId: String,
    val orderNo: String,
    val orderStatus: String,
    val customerName: String,
    val customerPhone: String,
    val deliveryAddress: String,
    val customerEmail: String,
    val deliveryNotes: String,
    val source: String,
    val specialRequest: String,
    val pickupTime: String,
    val smartConnectPickupTime: String,
    val isPickupDateUpdated: Boolean,
    val queueNumber: String,
    val tableNumber: String,
    val buzzerNo: String,
    val driverName: String,
    val driverPhone: String,
    val orderType: String,
    val advanceOrderDate: String,
    val transactionOrders: List<TransactionOrderViewParams>,
    val paymentOption: String,
    val restaurantName: String,
    val cutlery: Boolean?,
    val isCsoOrder: Boolean?,
    val vehicleNumber: String,
    val vehicleColour: String,
    val vehicleBrand: String,
    val curbsideNotes: String,
) : Serializable
