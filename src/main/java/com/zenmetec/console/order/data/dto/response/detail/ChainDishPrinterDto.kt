/*
 * Links a dish to one printer through an id; both fields are nullable in JSON.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainDishPrinterDto(
    val chainPrinter: ChainPrinterDto?,
    val id: Int?
)
