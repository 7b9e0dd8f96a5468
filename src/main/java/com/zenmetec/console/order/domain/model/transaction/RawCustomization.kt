/*
 * Holds one customization entry whose nestedItems list holds further entries of the same type,
 * forming a tree.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawCustomization(
    val id: Long,
    val qty: Long,
    val customizationName: String,
    val price: Double,
    val parentId: Long,
    val skuName: String,
    val nestedItems: List<RawCustomization>
)
