/*
 * Driver contact details; keys absent from JSON fall back to empty strings.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataDriver(

    val name: String? = "",

    val phone: String? = "",
)
