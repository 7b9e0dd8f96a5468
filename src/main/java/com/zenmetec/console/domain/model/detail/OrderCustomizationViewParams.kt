/*
 * Serializable customization entry for an order detail view, holding ids, quantity, names, price,
 * parent id and the nested customizations within it.
 */
package com.zenmetec.console.domain.model.detail

import java.io.Serializable

data class OrderCustomizationViewParams(
    val id: Long,
    val qty: Long,
    val customizationName: String,
    val skuName: String,
    val price: Long,
    val parentId: Long,
    val innerCustomizationId: Int,
    val nestedCustomization: List<NestedCustomizationViewParams>
) : Serializable
