/*
 * Describes a payment method. Every property except paymentType has a default, which is used when
 * its JSON key is absent. paymentType maps to "payment_type".
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val created: Any? = null,
    val id: Int? = 0,
    val imageUrl: String? = null,
    val modified: Any? = null,
    val name: String? = "",
    @Json(name = "payment_type")
    val paymentType: String?
)
