/*
 * Carries one SKU record with all twelve properties nullable; with no @Json names, each JSON key
 * must equal the Kotlin property name exactly.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuDto(
    val createdDate: String?,
    val dishId: Int?,
    val id: Int?,
    val isActive: Boolean?,
    val isDeleted: Boolean?,
    val isMixinDiscountApplicable: Boolean?,
    val minMixinDiscountQuantity: Int?,
    val mixinDiscountPrice: Double?,
    val plu: String?,
    val printerName: String?,
    val skuId: Int?,
    val taxRuleId: Int?
)
