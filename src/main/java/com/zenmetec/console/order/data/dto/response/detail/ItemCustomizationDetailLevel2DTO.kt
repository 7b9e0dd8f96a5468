/*
 * Holds one customization extension object; every property is nullable, so any key may be absent
 * or null in the JSON.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the adapter class in this package that has the same name plus the
 * JsonAdapter suffix.
 */
@JsonClass(generateAdapter = true)
data class ItemCustomizationDetailLevel2DTO(
        val id: Int?,
        val isActive: Boolean?,
        val isDeleted: Boolean?,
        val isPaid: Boolean?,
        val isShowSku: Boolean?,
        val isSpecial: Boolean?,
        val namePrint: String?,
        val plu: String?,
        val price: Int?,
        val sequence: Int?,
        val dishId: Int?,
        val skuId: Int?,
        val skuName: String?,
        val taxRuleId: Int?
)
