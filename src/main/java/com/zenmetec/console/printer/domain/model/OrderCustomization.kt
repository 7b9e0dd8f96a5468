/*
 * Wraps an optional list of OrderCustomizationOptionItemDetail entries.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCustomization(
    val orderCustomizationOptionItemDetails: List<OrderCustomizationOptionItemDetail>?
)
