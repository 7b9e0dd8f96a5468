/*
 * Holds a payment's id, status, type and offline flag, each of which may be null.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseOrderPaymentsDTO(
    val id: Int?,
    val status: Int?,
    val paymentType: String?,
    val isOffline: Boolean?
)
