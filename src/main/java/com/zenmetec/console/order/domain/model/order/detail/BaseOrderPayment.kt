/*
 * Holds an order payment's id, status, payment type and offline flag.
 */
package com.zenmetec.console.order.domain.model.order.detail

data class BaseOrderPayment(
    val id : Int,
    val status : Int,
    val paymentType : String,
    val isOffline : Boolean,
)
