/*
 * Moshi-serializable record of one promotion usage. All four fields may be null, and the companion
 * holds plain string constants whose casing differs from one to another.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmPromotionUsages(

    val promoName: String?,
    val promotionType: String?,
    val totalBillDiscount: Double?,
    val totalPromoDiscount: Double?
) {
    companion object {
        const val AMOUNT = "AMOUNT"
        const val DISCOUNT = "DISCOUNT"
        const val CASH = "CASH"
        const val MONEY = "Money"
        const val BOGO = "BOGO"
        const val PERCENTAGE = "Percentage"
    }
}
