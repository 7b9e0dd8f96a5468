/*
 * Wraps a single name for Moshi, defaulting to an empty string.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationSku(
    var name: String = "",
)
