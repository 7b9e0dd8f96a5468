/*
 * Holds a driver's name and phone; keys missing from the JSON default to an empty string.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Driver(
    val name: String? = "",
    val phone: String? = ""
)
