/*
 * One ordered item with a Moshi-generated JSON adapter; of its fields, only customizations may be
 * null.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawOrderItem(
	val qty: Long,
	val orderName: String,
	val skuName: String,
	val price: Double,
	val categoryId: Long,
	val customizations: List<RawCustomization>?,
	val remarks: String
)
