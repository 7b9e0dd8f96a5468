/*
 * JSON model holding a required printer name, handled by ChainPrinterJsonAdapter.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainPrinter(
    val name: String
)
