/*
 * Restaurant name paired with its currency, both required strings.
 */
package com.zenmetec.console.order.domain.model.transaction

data class RawRestaurant(
  val name: String,
  val currency: String
)
