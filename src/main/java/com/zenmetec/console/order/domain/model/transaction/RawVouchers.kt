/*
 * A voucher record that Moshi handles through a generated adapter, with every field defaulting to
 * null so any of them may be absent from the JSON.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawVouchers(
    val promoName: String? = null,
    val promotionType: String? = null,
    var totalPromoDiscount: Double? = null
) {
    /**
     * These are the known promotionType values, and nothing in this class enforces them.
     */
    companion object {
        const val CASH = "CASH"
        const val BOGO = "BOGO"
        const val DISCOUNT = "DISCOUNT"
    }
}
