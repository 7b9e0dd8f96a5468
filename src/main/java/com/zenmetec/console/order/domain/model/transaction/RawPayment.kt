/*
 * Payment method record with its cash and offline flags.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawPayment(
  val type: String,
  val isCashPaid: Boolean,
  val isOffline: Boolean
)
