/*
 * Holds one order customization option entry read from JSON. Every property is nullable, so a
 * missing key leaves it null rather than failing.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCustomizationOptionItemDetail(

	val basePrice: Double?,

	val customizationOptionName: String?,

	val id: Int?,

	val isSendAsItem: Int?,

	val orderCustomizationOptionItemDetailExtension: OrderCustomizationOptionItemDetailExtension?,

	val parentId: Int?,

	val quantity: Int?
)
