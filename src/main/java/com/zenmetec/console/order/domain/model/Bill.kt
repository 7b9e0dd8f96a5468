/*
 * Models an order's bill (totals, balance, currency, adjustments and payment methods), with Moshi
 * mapping snake_case JSON keys onto the fields.
 */
package com.zenmetec.console.order.domain.model

import com.squareup.moshi.Json

data class Bill(
        val adjustments: Adjustments?,
        @Json(name = "balance_amount") val balanceAmount: String? = "",
        val currency: String? = "",
        @Json(name = "grand_total") val grandTotal: String?  = "",
        val payment: PaymentMethods?,
        @Json(name = "total_amount") val totalAmount: String? = "")
