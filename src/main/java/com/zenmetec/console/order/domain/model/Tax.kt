/*
 * A tax line whose amount, name and percentage are strings read from snake_case JSON keys.
 */
package com.zenmetec.console.order.domain.model

import com.squareup.moshi.Json

data class Tax(
    @Json(name = "tax_amount")
    val taxAmount: String,
    @Json(name = "tax_name")
    val taxName: String,
    @Json(name = "tax_percentage")
    val taxPercentage: String
)
