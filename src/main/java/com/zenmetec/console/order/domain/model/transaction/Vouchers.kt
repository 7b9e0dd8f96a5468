/*
 * Carries one promotion's name, type and mutable total discount, all nullable, plus three string
 * constants.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Vouchers(
        val promoName: String? = null,
        val promotionType: String? = null,
        var totalPromoDiscount: Double? = null
) {
    companion object {
        const val CASH = "CASH"
        const val DISCOUNT = "DISCOUNT"
        const val BOGO = "BOGO"
    }
}
