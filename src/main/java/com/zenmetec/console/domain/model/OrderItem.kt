/*
 * Immutable order line item in which every field has a default, so it can be built with no
 * arguments.
 */
package com.zenmetec.console.domain.model

import java.io.Serializable

/**
 * Because this is java.io.Serializable, any Customization placed in the list must also be
 * serializable.
 */
data class OrderItem(
    val quantity: Long = 0L,
    val dishName: String = "",
    val dishId: Long = 0L,
    val skuId: Long = 0L,
    val categoryId: Long = 0L,
    val skuName: String = "",
    val price: Double = 0.0,
    val customizations: List<Customization> = emptyList(),
    val remarks: String = ""
): Serializable
