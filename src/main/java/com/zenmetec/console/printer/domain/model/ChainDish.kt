/*
 * JSON model wrapping a required chainDishPrinters list, handled by ChainDishJsonAdapter.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainDish(
    val chainDishPrinters: List<ChainDishPrinters>
)
