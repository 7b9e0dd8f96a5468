/*
 * Moshi-mapped gateway description with nullable code, logo and name strings.
 */
package com.zenmetec.console.refundOrVoid.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGateway(
    val code: String?,
    val logo: String?,
    val name: String?
)
