/*
 * Delivery details of an order as five nullable strings. Any missing key is left null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDeliveryInfos(

	val address: String?,

	val notes: String?,

	val customerName: String?,

	val contactNo: String?,

	val postalCode: String?
)
