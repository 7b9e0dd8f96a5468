/*
 * Holds an integer order status that defaults to zero.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderData(
    val status: Int = 0
)
