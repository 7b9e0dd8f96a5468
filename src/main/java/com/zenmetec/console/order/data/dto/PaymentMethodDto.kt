/*
 * Holds paymentMethod, cardNetwork and last4digits, each an optional string.
 */
package com.zenmetec.console.order.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDto(
  val paymentMethod: String?,
  val cardNetwork: String?,
  val last4digits: String?,
)
