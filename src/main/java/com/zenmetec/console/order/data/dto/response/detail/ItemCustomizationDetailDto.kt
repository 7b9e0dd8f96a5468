package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

/**
 * DTO for customization details of an order item.
 */
@JsonClass(generateAdapter = true)
data class ItemCustomizationDetailDto(
    val amount: Double?,
    val basePrice: Double?,
    val createdDate: String?,
    val cusItemId: Int?,
    val customizationOptionId: Int?,
    val customizationOptionName: String?,
    val id: Int?,
    val isPersonalised: Int?,
    val isSendAsItem: Int?,
    val itemType: Any?,
    val orderCustomizationOptionItemDetailExtension: ItemCustomizationDetailLevel2DTO?,
    val parentId: Int?,
    val price: Double?,
    val quantity: Int?
)
