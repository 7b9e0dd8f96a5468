/*
 * Holds one item customization read from JSON. Every field is nullable, and the option details are
 * nested as a list.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemCustomizationDto(
    val id: Int?,
    val customizationId: Int?,
    val customizationName: String?,
    val paidAfterAmount: Double?,
    val itemType: String?,
    val isPersonalised: Boolean?,
    val orderCustomizationOptionItemDetails: List<ItemCustomizationDetailDto>?
)
