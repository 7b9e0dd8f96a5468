/*
 * One refund record from JSON; each property is nullable with a null default, so any key may be
 * absent.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawOrderRefund(
  val id: Long? = null,
  val refundType: String? = null,
  val amount: Double? = null,
  val paymentCode: String? = null,
  val status: String? = null,
  val refundReason: String? = null,
  val refundDate: String? = null,
  val storeId: Long? = null
)
