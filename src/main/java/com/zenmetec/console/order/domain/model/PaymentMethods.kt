/*
 * Bundles payment method items with a reference, remarks and total, each read from a snake_case
 * JSON key through Moshi.
 */
package com.zenmetec.console.order.domain.model

import com.squareup.moshi.Json

/**
 * Reference and remarks default to empty text yet remain nullable, while total defaults to null.
 */
data class PaymentMethods(
    @Json(name = "payment_methods")
    val paymentMethods: List<PaymentMethodItem> = emptyList(),

    @Json(name = "payment_reference_id")
    val paymentReferenceId: String? = "",

    @Json(name = "payment_remarks")
    val paymentRemarks: String? = "",

    @Json(name = "payment_total")
    val paymentTotal: String? = null
)
