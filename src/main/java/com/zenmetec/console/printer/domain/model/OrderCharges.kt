/*
 * Holds a named charge and its total; neither may be null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCharges(
    val name: String,
    val totalCharge: Double
)
