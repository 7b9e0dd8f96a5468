/*
 * Models a bill's service-charge, tax, tip and discount adjustments, read from JSON by Moshi under
 * snake_case keys.
 */
package com.zenmetec.console.order.domain.model

import com.squareup.moshi.Json

/**
 * Amounts stay strings; both lists default to empty.
 */
data class Adjustments(
        @Json(name = "service_charges") val serviceCharges: List<Any> = listOf(),
        val tax: List<Tax> = listOf(),
        @Json(name = "tip_amount") val tipAmount: String? = "",
        @Json(name = "total_discounts") val totalDiscounts: String?,
        @Json(name = "total_service_charges") val totalServiceCharges: String?,
        @Json(name = "total_tax") val totalTax: String?)
