/*
 * Delivery address with optional driver notes, read from the JSON key "notes_to_driver".
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataDelivery(

    val address: String,

    @Json(name = "notes_to_driver")
    val note: String?
)
