/*
 * Holds one order line item decoded from a JSON response. Every field is nullable, so missing or
 * null keys become null instead of failing the parse. Nested chain dish, customizations and SKUs
 * decode through their own DTO types.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. isSendAsItem is declared as Int, unlike the other
 * is-prefixed flags, so it expects a JSON number rather than a boolean.
 */
@JsonClass(generateAdapter = true)
data class ItemDetailDto(
    val basePrice: Double?,
    val categoryId: Int?,
    val chainDish: ChainDishDto?,
    val createdDate: String?,
    val dishId: Int?,
    val dishName: String?,
    val id: Int?,
    val isCombo: Boolean?,
    val isDeleted: Boolean?,
    val isPersonalised: Boolean?,
    val isPromotionItem: Boolean?,
    val isSendAsItem: Int?,
    val itemType: String?,
    val orderCustomizations: List<ItemCustomizationDto>?,
    val price: Double?,
    val promoSaleRef: String?,
    val quantity: Int?,
    val recommendationSetId: Int?,
    val retailItem: Boolean?,
    val saleRef: String?,
    val selectedSubCategoryId: Int?,
    val skuId: Int?,
    val skuName: String?,
    val skuPrice: Double?,
    val skus: List<SkuDto>?,
    val specialInstruction: String?,
)
