/*
 * Holds a payment's method details. Every field is optional, so any of them may be null.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDto(
    val paymentMethod: String?,
    val cardNetwork: String?,
    val last4digits: String?,
    val cardFundingType: String?,
)
