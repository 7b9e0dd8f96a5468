/*
 * Carries one promotion's id, name, type and discount totals. All fields are nullable to tolerate
 * missing JSON keys.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CRMPromotionDto(
    val id: Int?,
    val promoName: String?,
    val promotionType: String?,
    val totalBillDiscount: Double?,
    val totalPromoDiscount: Double?
)
