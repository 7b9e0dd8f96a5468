/*
 * Describes a serializable customization that can contain nested customizations of the same type,
 * forming a tree.
 */
package com.zenmetec.console.domain.model

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built without arguments.
 */
data class Customization(
    val custId: Long = 0,
    val quantity: Long = 0,
    val customizationName: String = "",
    val skuName: String = "",
    val price: Long = 0L,
    val parentId: Long = 0,
    val innerCustomizationId: Int = 0,
    val nestedCustomization: List<Customization> = emptyList(),
): Serializable
