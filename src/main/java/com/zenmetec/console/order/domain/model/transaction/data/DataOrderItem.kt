/*
 * One order line: an item, an optional sku defaulting to null, and a unit price keyed costPerUnit.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataOrderItem(
  val item: DataItem,
  val sku: DataSku? = null,
  @Json(name = "costPerUnit")
  val price: Double
)
