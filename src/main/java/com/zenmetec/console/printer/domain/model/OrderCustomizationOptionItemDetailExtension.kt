/*
 * Nested extension of an option entry. Absent keys leave its properties null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCustomizationOptionItemDetailExtension(

	val dishId: Int?,

	val skuName: String?
)
