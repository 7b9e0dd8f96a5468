/*
 * JSON model wrapping one required chainPrinter, handled by ChainDishPrintersJsonAdapter.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainDishPrinters(
    val chainPrinter: ChainPrinter
)
